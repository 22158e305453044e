/*
 * A Runnable that makes one of three LoginActivity state changes, chosen by branch: it shows the
 * network-error state, calls proceed, or clears backPressedOnce.
 */
package app.service;

import android.app.Dialog;
import android.view.View;

import ir.velbezo.app.ui.LoginActivity;
import ui.binding.ContentBinding;

public final class LoginStateRunnable implements Runnable {
	public final int branch;

	public final LoginActivity activity;

	public LoginStateRunnable(LoginActivity activity, int branch) {
		this.branch = branch;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (branch) {
			case 0: {
				LoginActivity activity = this.activity;

				ContentBinding contentBinding = activity.binding;
				X7.h_2.b(contentBinding);

				View view = contentBinding.frameLayout;
				X7.h_2.d(view, "framelayoutLoginActivity");
				// Unlike LoginUiRunnable branch 1, this path reads frameLayout straight from the
				// binding, so a missing binding fails here. The frame is made VISIBLE (0) before
				// the error content appears.
				view.setVisibility(0);

				activity.showContent(activity.errorContent);
				Dialog dialog = activity.networkErrorBottomSheetDialog;
				// If the sheet dialog was never set, the runnable throws after errorContent is
				// already shown.
				if (dialog != null) {
					dialog.show();
					break;
				} else {
					X7.h_2.k("networkErrorBottomSheetDialog");
					throw null;
				}
			} case 1: {
				LoginActivity.proceed(activity);
				break;
			} case 2: {
				// Branch 2 and every higher branch do the same thing: they only clear
				// backPressedOnce.
				activity.backPressedOnce = false;
				break;
			} default: {
				activity.backPressedOnce = false;
				break;
			}
		}
	}
}
