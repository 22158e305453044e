/*
 * Puts ProfileFragment's profile image into a loading state by showing the progress indicator and
 * hiding the image view. CircleCropCoroutine later reverses both.
 */
package app.ui.handlers;

import android.view.View;

public final class ProfileImageUpdateCoroutine extends P7.i_2 implements W7.p_2 {
    public final ir.velbezo.app.ui.fragments.ProfileFragment fragment;

    public ProfileImageUpdateCoroutine(ir.velbezo.app.ui.fragments.ProfileFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProfileImageUpdateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ProfileImageUpdateCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        ir.velbezo.app.ui.fragments.ProfileFragment profileFragment;
        J7.a.d(obj);
        profileFragment = this.fragment;
        // Shows the progress indicator in place of the profile image
        if (profileFragment.v() && profileFragment.binding != null) {
            ui.binding.ProfileBinding searchViewBinding = profileFragment.binding;
            X7.h_2.b(searchViewBinding);
            com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) searchViewBinding.progressBarImgPersonalProfile;
            X7.h_2.d(circularProgressIndicator, "progressBarImgPersonalProfile");
            // VISIBLE and GONE are set as a pair, so only one of the spinner and the image is on
            // screen at a time.
            circularProgressIndicator.setVisibility(View.VISIBLE);
            ui.binding.ProfileBinding searchViewBinding2 = profileFragment.binding;
            X7.h_2.b(searchViewBinding2);
            android.widget.ImageView imageView = (android.widget.ImageView) searchViewBinding2.imgPersonalProfile;
            X7.h_2.d(imageView, "imgPersonalProfile");
            // GONE rather than INVISIBLE also releases the image's layout space while loading.
            imageView.setVisibility(View.GONE);
        }
        return J7.x_2.a;
    }
}
