package app.onboarding;

import android.view.View;

/**
 * Ends a guide step. Both end callbacks restore the anchor's elevation and advance the guide at
 * most once through the shared handled flag.
 */
public final class TapTargetCallback extends W1.d_2 {
    // Set once the guide has moved on, so the next step is only started once.
    public final X7.n_2 handled;
    public final View anchorView;
    public final NextStepAction onComplete;

    public TapTargetCallback(X7.n_2 handled, View anchorView, NextStepAction onComplete) {
        this.handled = handled;
        this.anchorView = anchorView;
        this.onComplete = onComplete;
    }

    @Override
    public final void A(D2.k tapTargetView) {
        tapTargetView.b(true);
        tapTargetView.b(true);
        if (!handled.r) {
            handled.r = true;
            OnboardingTour.restoreElevation(anchorView);
            onComplete.a();
        }
    }

    @Override
    public final void B() {
        // Only restores elevation; it neither marks the step handled nor advances.
        OnboardingTour.restoreElevation(anchorView);
    }

    @Override
    public final void z(D2.k tapTargetView) {
        // z can be called without a view, so dismissal is guarded.
        if (tapTargetView != null) {
            tapTargetView.b(true);
        }
        if (!handled.r) {
            handled.r = true;
            OnboardingTour.restoreElevation(anchorView);
            onComplete.a();
        }
    }
}
