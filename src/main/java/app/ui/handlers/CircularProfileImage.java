/*
 * Coroutine body that shows a loaded profile bitmap clipped to a circle. f makes a fresh copy
 * through i, which carries the fragment, binding and bitmap over to the given continuation, and
 * runs its k. k hides the progress bar, reveals the image view and puts the circle-masked copy
 * into it.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import ui.binding.CompleteInfoBinding;

import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

public final class CircularProfileImage extends P7.i_2 implements W7.p_2 {
	public final Bitmap bitmap;
	public final CompleteInfoBinding binding;
	public final CompleteInfoProfileFragment fragment;

	public CircularProfileImage(CompleteInfoProfileFragment completeInfoProfileFragment, CompleteInfoBinding completeInfoBinding, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = completeInfoProfileFragment;
		this.binding = completeInfoBinding;
		this.bitmap = bitmap;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((CircularProfileImage) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new CircularProfileImage(this.fragment, this.binding, this.bitmap, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		// If the fragment is no longer added, no view is touched, so a late result cannot update
		// the views of a detached screen.
		if (!this.fragment.isAdded()) {
			return J7.x_2.a;
		}
		CompleteInfoBinding completeInfoBinding = this.binding;
		View view = completeInfoBinding.progressBarImgPersonalProfile;
		X7.h_2.d(view, "progressBarImgPersonalProfile");
		view.setVisibility(8);
		ImageView imageView = completeInfoBinding.imgPersonalProfile;
		X7.h_2.b(imageView);
		imageView.setVisibility(0);
		// Padding is cleared and CENTER_CROP set so the circular bitmap fills the view edge to
		// edge.
		imageView.setPadding(0, 0, 0, 0);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		// Clip the bitmap to a circle.
		this.fragment.getClass();
		Bitmap src = this.bitmap;
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		X7.h_2.d(out, "createBitmap(...)");
		Canvas canvas = new Canvas(out);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
		paint.setAntiAlias(true);
		// The output is ARGB_8888 and is cleared to fully transparent, so every pixel outside the
		// circle stays see-through.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xFF424242);
		// The radius is half the shorter side. For a 200x100 source the circle (centre 100,50,
		// radius 50) fits within the top and bottom edges.
		canvas.drawCircle(src.getWidth() / 2f, src.getHeight() / 2f, Math.min(src.getWidth(), src.getHeight()) / 2f, paint);
		// With SRC_IN the source bitmap is kept only where the circle was drawn, so the circle's
		// own colour never shows; one rect for source and destination copies pixels one to one.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(src, rect, rect, paint);
		imageView.setImageBitmap(out);
		return J7.x_2.a;
	}
}
