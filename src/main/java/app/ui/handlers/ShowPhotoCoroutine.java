/*
 * Coroutine body that marks a vehicle photo document as registered in the fragment that owns the
 * cards. It does nothing when the fragment has no binding or is not added. Otherwise it clears the
 * card's loading state if the request was pending, caches any given bitmap under its type, and
 * only when the request was pending and a bitmap exists shows that bitmap in the header image.
 */
package app.ui.handlers;

import android.graphics.Bitmap;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.coroutines.Continuation;
import P7.SuspendLambda;
import W7.Function2;
import J7.ResultKt;
import J7.Unit;
import ui.binding.LoadingScreenBinding;
import kotlinx.coroutines.CoroutineScope;
import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment;

public final class ShowPhotoCoroutine extends SuspendLambda implements Function2 {
    public final ViewVehiclePhotoDocsFragment this$0;
    public final boolean $wasPending;
    public final String $type;
    public final Bitmap $existingPhoto;

    public ShowPhotoCoroutine(ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment, boolean z9, String str, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewVehiclePhotoDocsFragment;
        this.$wasPending = z9;
        this.$type = str;
        this.$existingPhoto = bitmap;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new ShowPhotoCoroutine(this.this$0, this.$wasPending, this.$type, this.$existingPhoto, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPhotoCoroutine) i((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment = this.this$0;
        if (viewVehiclePhotoDocsFragment.binding != null && viewVehiclePhotoDocsFragment.isAdded()) {
            if (this.$wasPending) {
                ViewVehiclePhotoDocsFragment.setCardLoading(this.this$0, this.$type, false);
            }
            Bitmap bitmap = this.$existingPhoto;
            if (bitmap != null) {
                // The bitmap is cached even when the card was not pending; only the display below
                // needs both conditions.
                this.this$0.loadedPhotos.put(this.$type, bitmap);
            }
            this.this$0.updateDocStatus(this.$type, VehicleDocStatus.Registered);
            // Cases: pending with a bitmap shows it; pending without a bitmap, or not pending at
            // all, stops after the status update.
            if (!this.$wasPending || bitmap == null) {
                return Unit.INSTANCE;
            }
            LoadingScreenBinding binding = this.this$0.binding;
            if (binding != null) {
                ((ShapeableImageView) binding.extraImage).setImageBitmap(bitmap);
                // 0 is View.VISIBLE, revealing the header that holds the image.
                binding.headerLayout.setVisibility(0);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
