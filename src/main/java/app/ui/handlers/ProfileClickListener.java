/*
 * Click listener for the profile screen with two actions chosen by branch: 0 opens the dialer with
 * a fixed number, and any other value navigates to a fixed destination through the fragment's
 * navController.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import ir.velbezo.app.ui.fragments.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
	public final int branch;
	public final ProfileFragment fragment;

	public ProfileClickListener(ProfileFragment profileFragment, int i) {
		this.branch = i;
		this.fragment = profileFragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.branch;
		ProfileFragment profileFragment = this.fragment;
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(profileFragment, "this$0");
				// ACTION_DIAL only fills in the number; the user still has to place the call.
				Intent intent = new Intent("android.intent.action.DIAL");
				intent.setData(Uri.parse("tel:02100000000"));
				intent.setFlags(268435456);
				profileFragment.startActivity(intent, null);
				return;
			default:
				Intrinsics.checkNotNullParameter(profileFragment, "this$0");
				// A null controller means it was never assigned, so navigation throws instead of
				// being skipped.
				NavController navController = profileFragment.navController;
				if (navController != null) {
					navController.navigate(2131427459, null, null);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("navController");
					throw null;
				}
		}
	}
}
