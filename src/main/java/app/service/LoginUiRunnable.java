/*
 * A Runnable that carries one of five LoginActivity UI steps, chosen by branch. The steps are: run
 * the activity's initializer, show the error state with its bottom sheet, show the main content,
 * freeze the identity-code dialog, or refresh. Branches 1 and 2 mirror each other but show
 * errorContent or mainContent.
 */
package app.service;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.ui.LoginActivity;
import ui.binding.ContentBinding;
import ui.dialog.IdentityCodeDialogBinding;

public final class LoginUiRunnable implements Runnable {
	public final int branch;

	public final LoginActivity activity;

	public LoginUiRunnable(LoginActivity activity, int branch) {
		this.branch = branch;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Used only by branch 2. It stays null when the binding is missing, so the visibility step
		// is skipped.
		View view = null;
		switch (branch) {
			case 0: {
				int stableState = LoginActivity.stableState;
				LoginActivity loginActivity = activity;
				X7.h_2.e(loginActivity, "this$0");
				// Passes the application context to init, not the activity itself.
				loginActivity.getInitializer().init(loginActivity.getApplicationContext());
				break;
			} case 1: {
				ContentBinding contentBinding = activity.binding;
				// A missing binding is skipped here rather than causing a failure, so the error
				// content and the sheet still appear.
				View frameView = contentBinding != null ? contentBinding.frameLayout : null;
				if (frameView != null) {
					frameView.setVisibility(0);
				}
				activity.showContent(activity.errorContent);
				Dialog dialog = activity.networkErrorBottomSheetDialog;
				if (dialog != null) {
					dialog.show();
					break;
				} else {
					X7.h_2.k("networkErrorBottomSheetDialog");
					throw null;
				}
			} case 2: {
				ContentBinding contentBinding = activity.binding;
				if (contentBinding != null) {
					view = contentBinding.frameLayout;
				}
				if (view != null) {
					view.setVisibility(0);
				}
				activity.showContent(activity.mainContent);
				break;
			} case 3: {
				// Each of the four reads below fetches identityCodeDialogBinding again and checks
				// it again. If the binding is null, the runnable throws before the remaining steps
				// run.
				IdentityCodeDialogBinding identityCodeDialogBinding = activity.identityCodeDialogBinding;
				if (identityCodeDialogBinding == null) {
					X7.h_2.k("identityCodeDialogBinding");
					throw null;
				}

				((EditText) identityCodeDialogBinding.input).setEnabled(false);

				IdentityCodeDialogBinding identityCodeDialogBinding2 = activity.identityCodeDialogBinding;
				if (identityCodeDialogBinding2 == null) {
					X7.h_2.k("identityCodeDialogBinding");
					throw null;
				}

				((Button) identityCodeDialogBinding2.confirmButton).setEnabled(false);

				IdentityCodeDialogBinding identityCodeDialogBinding3 = activity.identityCodeDialogBinding;
				if (identityCodeDialogBinding3 == null) {
					X7.h_2.k("identityCodeDialogBinding");
					throw null;
				}

				((ShimmerFrameLayout) identityCodeDialogBinding3.shimmerLayout).stopShimmer();

				IdentityCodeDialogBinding identityCodeDialogBinding4 = activity.identityCodeDialogBinding;
				if (identityCodeDialogBinding4 == null) {
					X7.h_2.k("identityCodeDialogBinding");
					throw null;
				}

				// Replaces the stopped shimmer with one built from the activity's shimmerBuilder:
				// base alpha 0.5, duration 1000 ms, repeat mode 0.
				com.facebook.shimmer.Shimmer shimmer = ((com.facebook.shimmer.Shimmer.AlphaHighlightBuilder) ((com.facebook.shimmer.Shimmer.AlphaHighlightBuilder) ((com.facebook.shimmer.Shimmer.AlphaHighlightBuilder) activity.shimmerBuilder.setBaseAlpha(0.5F)).setDuration(1000L)).setRepeatMode(0)).build();

				((ShimmerFrameLayout) identityCodeDialogBinding4.shimmerLayout).setShimmer(shimmer);
				break;
			} default: {
				// Any branch above 3 lands here.
				activity.refresh();
				break;
			}
		}
	}
}
