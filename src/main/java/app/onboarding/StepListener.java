package app.onboarding;

import android.app.Activity;

/**
 * Starts a follow-on guide once this tap target ends: variant 0 runs showGuide, 1 runs showTour
 * and any other value runs showTips, each on its own view id.
 */
public final class StepListener extends W1.d_2 {
    public final int variant;
    public final Activity activity;

    public StepListener(Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void A(D2.k view) {
        switch (variant) {
            case 0:
                {
                    view.b(true);
                    Activity activity = this.activity;
                    OnboardingTour.showServicesGuide(activity, activity.findViewById(2131428611));
                    return;
                }
            case 1:
                {
                    view.b(true);
                    Activity activity = this.activity;
                    OnboardingTour.showAccountGuide(activity, activity.findViewById(2131428478));
                    return;
                }
            default:
                {
                    view.b(true);
                    Activity activity = this.activity;
                    OnboardingTour.showNoticeGuide(activity, activity.findViewById(2131427974));
                    return;
                }
        }
    }

    @Override
    public final void z(D2.k view) {
        switch (variant) {
            case 0:
                {
                    // Unlike A, z can be called without a view, so dismissal is guarded.
                    if (view != null) {
                        view.b(true);
                    }
                    Activity activity = this.activity;
                    OnboardingTour.showServicesGuide(activity, activity.findViewById(2131428611));
                    return;
                }
            case 1:
                {
                    if (view != null) {
                        view.b(true);
                    }
                    Activity activity = this.activity;
                    OnboardingTour.showAccountGuide(activity, activity.findViewById(2131428478));
                    return;
                }
            default:
                {
                    if (view != null) {
                        view.b(true);
                    }
                    Activity activity = this.activity;
                    OnboardingTour.showNoticeGuide(activity, activity.findViewById(2131427974));
                    return;
                }
        }
    }
}
