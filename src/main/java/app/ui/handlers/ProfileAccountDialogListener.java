/*
 * Click listener on the profile screen that starts a menu guide through OnboardingTour. It picks
 * between two fixed title and body texts by the registration flag given at construction. The
 * fragment's activity must be a HostActivity and its navHostFragment must be set, or the click
 * throws.
 */
package app.ui.handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.backcallback.HostActivity;
import app.onboarding.OnboardingTour;
import ir.velbezo.app.ui.fragments.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountDialogListener implements View.OnClickListener {
	public final ProfileFragment fragment;
	/**
	 * True selects the first title and body pair and false the second; the flag stays fixed for
	 * the listener's life.
	 */
	public final boolean isRegistered;

	public ProfileAccountDialogListener(ProfileFragment profileFragment, boolean isRegistered) {
		this.fragment = profileFragment;
		this.isRegistered = isRegistered;
	}

	@Override
	public final void onClick(View view) {
		boolean z = this.isRegistered;
		ProfileFragment profileFragment = this.fragment;
		Intrinsics.checkNotNullParameter(profileFragment, "this$0");
		HostActivity activity = (HostActivity) profileFragment.getActivity();
		NavHostFragment navHostFragment = profileFragment.navHostFragment;
		if (navHostFragment != null) {
			// Both texts test the same flag, so a title and a body from different pairs are never
			// mixed.
			OnboardingTour.showMenuGuide(activity, navHostFragment, z ? "اطلاعات حساب کاربری" : "تکمیل اطلاعات حساب کاربری", z ? "در این بخش میتوانید نام، نام خانوادگی، شماره ملی، شماره تماس، آدرس، تصاویر مدارک شخصی و اطلاعات ثبت شده خود در سامانه را مشاهده فرمایید." : "در این بخش میتوانید برای دریافت سرویس، اطلاعات حساب کاربری خود را تکمیل فرمایید.");
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
			throw null;
		}
	}
}
