package app.onboarding;

import J7.x_2;

import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * Advances the guide to currentIndex + 1 within the same step list and anchor view.
 */
public final class NextStepAction extends X7.i_2 implements W7.a {
    public final Activity activity;
    public final View anchorView;
    public final List visibleSteps;
    public final int currentIndex;

    public NextStepAction(Activity activity, View anchorView, List visibleSteps, int currentIndex) {
        super(0);
        this.activity = activity;
        this.anchorView = anchorView;
        this.visibleSteps = visibleSteps;
        this.currentIndex = currentIndex;
    }

    @Override
    public final Object a() {
        // The next index is not checked against the list size here.
        int next = currentIndex + 1;
        List visibleSteps = this.visibleSteps;
        OnboardingTour.showTourStep(activity, anchorView, visibleSteps, next);
        return x_2.a;
    }
}
