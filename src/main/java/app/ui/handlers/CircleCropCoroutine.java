/*
 * Shows a circular crop of a bitmap in ProfileFragment's profile image. k first swaps the progress
 * indicator out for the image view and resets the view's padding, background and scale type. It
 * then draws a circle mask into a new bitmap, paints the source through that mask and sets the
 * result on the view. i copies the fragment and bitmap into a new instance for the given
 * continuation, and f runs k on that copy.
 */
package app.ui.handlers;

public final class CircleCropCoroutine extends P7.i_2 implements W7.p_2 {
    public final ir.velbezo.app.ui.fragments.ProfileFragment fragment;
    /**
     * The image to crop. It is only read; the cropped pixels go into a new bitmap.
     */
    public final android.graphics.Bitmap sourceBitmap;

    public CircleCropCoroutine(ir.velbezo.app.ui.fragments.ProfileFragment profileFragment, android.graphics.Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = profileFragment;
        this.sourceBitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new CircleCropCoroutine(this.fragment, this.sourceBitmap, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((CircleCropCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        ir.velbezo.app.ui.fragments.ProfileFragment profileFragment;
        J7.a.d(obj);
        profileFragment = this.fragment;
        // The views change only when v() is true and the binding is still present. Otherwise the
        // method returns without touching the UI, and the bitmap is not shown.
        if (profileFragment.v() && profileFragment.binding != null) {
            ui.binding.ProfileBinding searchViewBinding = profileFragment.binding;
            X7.h_2.b(searchViewBinding);
            com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) searchViewBinding.progressBarImgPersonalProfile;
            X7.h_2.d(circularProgressIndicator, "progressBarImgPersonalProfile");
            // 8 is View.GONE, so the spinner is hidden before the image is shown.
            circularProgressIndicator.setVisibility(8);
            ui.binding.ProfileBinding searchViewBinding2 = profileFragment.binding;
            X7.h_2.b(searchViewBinding2);
            android.widget.ImageView imageView = (android.widget.ImageView) searchViewBinding2.imgPersonalProfile;
            X7.h_2.b(imageView);
            // 0 is View.VISIBLE. Padding, scale type and background are reset next so the round
            // bitmap fills the view edge to edge.
            imageView.setVisibility(0);
            imageView.setPadding(0, 0, 0, 0);
            imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            imageView.setBackground(null);
            profileFragment.getClass();
            // Clips the source bitmap to a circle before showing it
            android.graphics.Bitmap sourceBitmap = this.sourceBitmap;
            // ARGB_8888 gives the result an alpha channel, so the area outside the circle can stay
            // transparent.
            android.graphics.Bitmap bitmapCreateBitmap = android.graphics.Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            X7.h_2.d(bitmapCreateBitmap, "createBitmap(...)");
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmapCreateBitmap);
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setAntiAlias(true);
            android.graphics.Rect rect = new android.graphics.Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
            // Clears the new bitmap to fully transparent before the mask is drawn, so only the
            // circle carries alpha.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            // Radius is half the shorter side, centred on the bitmap: a 200x300 source gives a circle of
            // radius 100 at (100, 150).
            canvas.drawCircle(sourceBitmap.getWidth() / 2.0f, sourceBitmap.getHeight() / 2.0f, Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight()) / 2.0f, paint);
            // SRC_IN keeps source pixels only where the destination already has alpha. The
            // circle's colour is therefore replaced by the image, and the corners stay clear. This
            // line must come after drawCircle and before drawBitmap.
            paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
            // The same rect is used for source and destination, so the image is copied 1:1 with no
            // scaling.
            canvas.drawBitmap(sourceBitmap, rect, rect, paint);
            imageView.setImageBitmap(bitmapCreateBitmap);
        }
        return J7.x_2.a;
    }
}
