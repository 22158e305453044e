package app.ui.handlers;

import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment;

/**
 * A driver document's load the driver asked for has started (DocUploadResultCoroutine's ObjectStateC): its card shows
 * its progress. Runs on the main thread; nothing once the view is gone.
 */
public final class DocUploadingCoroutine extends P7.i_2 implements W7.p_2 {
    public final ViewDriverPhotoDocsFragment fragment;
    public final String docType;

    public DocUploadingCoroutine(ViewDriverPhotoDocsFragment fragment, String docType, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.docType = docType;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((DocUploadingCoroutine) i((kotlin.coroutines.Continuation) continuation, scope)).k(J7.x_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DocUploadingCoroutine(fragment, docType, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        if (fragment.binding != null && fragment.v()) {
            ViewDriverPhotoDocsFragment.setDocLoading(fragment, docType, true);
        }
        return J7.x_2.a;
    }
}
