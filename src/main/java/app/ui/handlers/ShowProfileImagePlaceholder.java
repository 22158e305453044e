/*
 * Coroutine body that ends the profile image loading look without a new bitmap: the progress bar
 * is removed and the image view is shown again. Unlike CircularProfileImage it neither checks that
 * the fragment is added nor changes padding or scale type.
 */
package app.ui.handlers;

import android.view.View;

import ui.binding.CompleteInfoBinding;

public final class ShowProfileImagePlaceholder extends P7.i_2 implements W7.p_2 {
	public final CompleteInfoBinding binding;

	public ShowProfileImagePlaceholder(CompleteInfoBinding completeInfoBinding, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.binding = completeInfoBinding;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((ShowProfileImagePlaceholder) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new ShowProfileImagePlaceholder(this.binding, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		CompleteInfoBinding completeInfoBinding = this.binding;
		View progressBarImgPersonalProfile = completeInfoBinding.progressBarImgPersonalProfile;
		X7.h_2.d(progressBarImgPersonalProfile, "progressBarImgPersonalProfile");
		progressBarImgPersonalProfile.setVisibility(8);
		View imgPersonalProfile = completeInfoBinding.imgPersonalProfile;
		X7.h_2.d(imgPersonalProfile, "imgPersonalProfile");
		// No image is set here, so whatever drawable the view already held stays in place.
		imgPersonalProfile.setVisibility(0);
		return J7.x_2.a;
	}
}
