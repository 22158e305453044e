package app.ui.handlers;

import android.graphics.Bitmap;

import com.google.android.material.imageview.ShapeableImageView;

import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment;

/**
 * A driver document's photo came (DocUploadResultCoroutine's StringHolderA): the card stops its progress, the photo is
 * kept and the document is Registered; for a load the driver asked for, the photo opens in the preview. Runs on the
 * main thread; nothing once the view is gone.
 */
public final class DocBitmapCoroutine extends P7.i_2 implements W7.p_2 {
    public final ViewDriverPhotoDocsFragment fragment;
    public final boolean wasRequested;
    public final String docType;
    public final Bitmap bitmap;

    public DocBitmapCoroutine(ViewDriverPhotoDocsFragment fragment, boolean wasRequested, String docType, Bitmap bitmap,
                              kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.wasRequested = wasRequested;
        this.docType = docType;
        this.bitmap = bitmap;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((DocBitmapCoroutine) i((kotlin.coroutines.Continuation) continuation, scope)).k(J7.x_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DocBitmapCoroutine(fragment, wasRequested, docType, bitmap, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        if (fragment.binding == null || !fragment.v()) {
            return J7.x_2.a;
        }
        if (wasRequested) {
            ViewDriverPhotoDocsFragment.setDocLoading(fragment, docType, false);
        }
        if (bitmap != null) {
            fragment.pendingDocs.put(docType, bitmap);
        }
        fragment.updateDocState(docType, RegistrationStatus.Registered);
        if (wasRequested && bitmap != null) {
            ((ShapeableImageView) fragment.binding.extraImage).setImageBitmap(bitmap);
            fragment.binding.rootLayout.setVisibility(0);
        }
        return J7.x_2.a;
    }
}
