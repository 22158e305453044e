/*
 * Applies a non-image document response to ViewDriverPhotoDocsFragment. It sets the document's
 * RegistrationStatus to NotRegistered or Unknown. When shouldNotify is set, it ends the document's
 * loading state and shows the response value as an error. DocUploadResultCoroutine builds it with
 * the upload flag, document type, registration verdict and response.
 */
package app.ui.handlers;

public final class DriverDocStatusCoroutine extends P7.i_2 implements W7.p_2 {
    public final ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment fragment;
    public final boolean shouldNotify;
    public final java.lang.String docType;
    /**
     * True for a MessageResultModel or a 404 ErrorResultModel, as computed by the caller.
     */
    public final boolean isNotRegistered;
    /**
     * Expected to be an ObjectHolderB. k casts it whenever it shows an error.
     */
    public final app.storage.DocResponse response;

    public DriverDocStatusCoroutine(ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment fragment, boolean z, java.lang.String str, boolean z2, app.storage.DocResponse docResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.shouldNotify = z;
        this.docType = str;
        this.isNotRegistered = z2;
        this.response = docResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        boolean z = this.shouldNotify;
        java.lang.String str = this.docType;
        return new DriverDocStatusCoroutine(this.fragment, z, str, this.isNotRegistered, this.response, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object coroutineScope = obj;
        return ((DriverDocStatusCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        Object unit = J7.x_2.a;
        J7.a.d(obj);
        ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment viewDriverPhotoDocsFragment = this.fragment;
        ui.binding.MainScreenBinding mainScreenBinding = viewDriverPhotoDocsFragment.binding;
        // Nothing changes unless the binding exists and v() returns true.
        if (mainScreenBinding != null && viewDriverPhotoDocsFragment.v()) {
            java.lang.String str = this.docType;
            boolean z = this.shouldNotify;
            // The loading state is cleared before any status or error update.
            if (z) {
                ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment.setDocLoading(viewDriverPhotoDocsFragment, str, false);
            }
            boolean z2 = this.isNotRegistered;
            app.storage.DocResponse docResponse = this.response;
            // With shouldNotify true, the error is always shown, and the status is also set to
            // NotRegistered when not registered. With shouldNotify false, the status becomes
            // NotRegistered or Unknown and no error is shown.
            if (z2) {
                viewDriverPhotoDocsFragment.updateDocState(str, RegistrationStatus.NotRegistered);
                if (z) {
                    ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment.showDocError(viewDriverPhotoDocsFragment, ((app.storage.ObjectHolderB) docResponse).value);
                }
            } else if (z) {
                ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment.showDocError(viewDriverPhotoDocsFragment, ((app.storage.ObjectHolderB) docResponse).value);
            } else {
                viewDriverPhotoDocsFragment.updateDocState(str, RegistrationStatus.Unknown);
            }
        }
        return unit;
    }
}
