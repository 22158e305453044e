/*
 * A zero-argument callback for OrgServicePerformActivity, where branch picks the action. Branch 0
 * returns currentState(), and branches 1 and 3 reset the stored previous service fields. Branch 2
 * starts the shimmer and disables the action button. The default branch stops the timer flag,
 * hands off a release, then reverses branch 2. Every branch except 0 returns the Unit value.
 */
package app.service;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.remote.ServiceTimerViewModel;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ui.binding.LoadingScreenBinding;

public final class OrgServicePerformLambda extends X7.i_2 implements W7.a {
	public final int branch;

	public final OrgServicePerformActivity activity;

	public OrgServicePerformLambda(OrgServicePerformActivity activity, int branch) {
		super(0);
		this.branch = branch;
		this.activity = activity;
	}

	@Override
	public final Object a() {
		switch (branch) {
			case 0: {
				return activity.currentState();
			} case 1: {
				OrgServicePerformActivity activity = this.activity;
				// Branch 3 does the same reset, so either branch number gives the same result.
				activity.prevServiceId = "";
				activity.prevServiceType = "";
				activity.prevServiceCategory = "";
				break;
			} case 2: {
				OrgServicePerformActivity activity = this.activity;
				LoadingScreenBinding loadingScreenBinding = activity.binding;
				X7.h_2.b(loadingScreenBinding);

				ShimmerFrameLayout shimmerStartButtonView = (ShimmerFrameLayout) loadingScreenBinding.placeholderK;
				X7.h_2.d(shimmerStartButtonView, "shimmerStartButtonView");

				// Branch 2 and the default branch are counterparts. This one starts the shimmer on
				// placeholderK and disables actionButton; the default stops that shimmer and
				// enables the button again.
				activity.startShimmer(shimmerStartButtonView);

				LoadingScreenBinding loadingScreenBinding2 = activity.binding;
				X7.h_2.b(loadingScreenBinding2);

				loadingScreenBinding2.actionButton.setEnabled(false);
				break;
			} case 3: {
				OrgServicePerformActivity activity = this.activity;
				activity.prevServiceId = "";
				activity.prevServiceType = "";
				activity.prevServiceCategory = "";
				break;
			} default: {
				OrgServicePerformActivity activity = this.activity;
				ServiceTimerViewModel servicePerformViewModel = activity.servicePerformViewModel;
				if (servicePerformViewModel == null) {
					X7.h_2.k("servicePerformViewModel");
					throw null;
				}

				// The view model is checked before any other step. If it is missing, the method
				// throws before the release hand-off or any UI change.
				servicePerformViewModel.isTimerRunning = false;

				h8.F_2.r(androidx.lifecycle.T_2.f(activity), h8.N_2.c, null, (scope, continuation) -> activity.orgServiceRelease((kotlin.coroutines.Continuation) continuation), 2);

				LoadingScreenBinding loadingScreenBinding3 = activity.binding;
				X7.h_2.b(loadingScreenBinding3);

				activity.stopShimmer((ShimmerFrameLayout) loadingScreenBinding3.placeholderK);

				LoadingScreenBinding loadingScreenBinding4 = activity.binding;
				X7.h_2.b(loadingScreenBinding4);

				loadingScreenBinding4.actionButton.setEnabled(true);
				break;
			}
		}
		return J7.x_2.a;
	}
}
