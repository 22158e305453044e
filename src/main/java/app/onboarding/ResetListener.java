package app.onboarding;

/**
 * Whichever end callback fires, the tap target is dismissed and OnboardingTour.isTourRunning is
 * cleared.
 */
public final class ResetListener extends W1.d_2 {
    @Override
    public final void A(D2.k view) {
        view.b(true);
        OnboardingTour.isTourRunning = false;
    }

    @Override
    public final void z(D2.k view) {
        if (view != null) {
            view.b(true);
        }
        OnboardingTour.isTourRunning = false;
    }
}
