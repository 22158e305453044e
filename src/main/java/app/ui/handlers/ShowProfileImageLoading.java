/*
 * Coroutine body that puts the profile picture slot into its loading look: the progress bar
 * becomes visible and the image view is removed from layout. ShowProfileImagePlaceholder and
 * CircularProfileImage reverse both changes; f and i copy the block onto a continuation and run k.
 */
package app.ui.handlers;

import android.view.View;

import ui.binding.CompleteInfoBinding;

public final class ShowProfileImageLoading extends P7.i_2 implements W7.p_2 {
	public final CompleteInfoBinding binding;

	public ShowProfileImageLoading(CompleteInfoBinding completeInfoBinding, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.binding = completeInfoBinding;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((ShowProfileImageLoading) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new ShowProfileImageLoading(this.binding, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		View view = this.binding.progressBarImgPersonalProfile;
		X7.h_2.d(view, "progressBarImgPersonalProfile");
		// Visibility 0 is VISIBLE and 8 is GONE.
		view.setVisibility(0);
		View view2 = this.binding.imgPersonalProfile;
		X7.h_2.d(view2, "imgPersonalProfile");
		view2.setVisibility(8);
		return J7.x_2.a;
	}
}
