/*
 * Handles each DocResponse for a driver document in ViewDriverPhotoDocsFragment. A StringHolderA
 * is decoded from Base64 into a bitmap and handed to DocBitmapCoroutine. An ObjectHolderB is
 * classified as registered or not and handed to DriverDocStatusCoroutine. An ObjectStateC during
 * an upload starts DocUploadingCoroutine. When isUploading is true, each of these paths first
 * updates uploadDocsViewModel.isUploading: false for the two finished results and true for
 * ObjectStateC. Follow-up work goes to dispatcher m8.p_2.a in the captured scope.
 */
package app.ui.handlers;

public final class DocUploadResultCoroutine extends P7.i_2 implements W7.p_2 {
    /**
     * The DocResponse being handled. i stores it on the fresh copy that k then runs on.
     */
    public java.lang.Object result;
    /**
     * Marks this response as part of an upload. k then updates uploadDocsViewModel.isUploading and
     * passes the flag on to every follow-up coroutine.
     */
    public final boolean isUploading;
    public final ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment fragment;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Document type, passed unchanged to whichever follow-up coroutine is started.
     */
    public final java.lang.String docType;

    public DocUploadResultCoroutine(boolean z, ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment viewDriverPhotoDocsFragment, kotlinx.coroutines.CoroutineScope coroutineScope, java.lang.String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isUploading = z;
        this.fragment = viewDriverPhotoDocsFragment;
        this.scope = coroutineScope;
        this.docType = str;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        DocUploadResultCoroutine docUploadResultCoroutine = new DocUploadResultCoroutine(this.isUploading, this.fragment, this.scope, this.docType, continuation);
        docUploadResultCoroutine.result = obj;
        return docUploadResultCoroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        app.storage.DocResponse docResponse = (app.storage.DocResponse) obj;
        return ((DocUploadResultCoroutine) i((kotlin.coroutines.Continuation) obj2, docResponse)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        Object unit = J7.x_2.a;
        J7.a.d(obj);
        app.storage.DocResponse it = (app.storage.DocResponse) this.result;
        // ObjectStateC is handled at the end, after the other two types. A DocResponse that
        // matches none of the three returns with no action.
        boolean z = it instanceof app.storage.ObjectStateC;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        boolean z2 = this.isUploading;
        ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment viewDriverPhotoDocsFragment = this.fragment;
        if (!z) {
            if (it instanceof app.storage.StringHolderA) {
                // On a finished upload the view model's flag is cleared. A null
                // uploadDocsViewModel ends in throw null rather than being skipped.
                if (z2) {
                    app.remote.FlagViewModel flagViewModel = viewDriverPhotoDocsFragment.uploadDocsViewModel;
                    if (flagViewModel == null) {
                        X7.h_2.k("uploadDocsViewModel");
                        throw null;
                    }
                    flagViewModel.isUploading = false;
                }
                java.lang.String base64String = ((app.storage.StringHolderA) it).text;
                java.util.List list = ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment.DOC_TYPES;
                viewDriverPhotoDocsFragment.getClass();
                // Commas are stripped before decoding; an empty result gives no bitmap
                android.graphics.Bitmap bitmapSafeDecodeBase64ToBitmap = null;
                java.lang.String strReplace = f8.i_2.e0(base64String, ",", "");
                if (!(strReplace.length() == 0)) {
                    // Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException
                    // out of k. decodeByteArray returns null for bytes that are not an image, so
                    // the bitmap may be null here too.
                    byte[] bArrDecode = android.util.Base64.decode(strReplace, 0);
                    bitmapSafeDecodeBase64ToBitmap = android.graphics.BitmapFactory.decodeByteArray(bArrDecode, 0, bArrDecode.length);
                }
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = h8.N_2.a;
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2 = m8.p_2.a;
                ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment viewDriverPhotoDocsFragment2 = this.fragment;
                boolean z3 = this.isUploading;
                java.lang.String str2 = this.docType;
                // The bitmap goes to DocBitmapCoroutine with the upload flag and document type. It
                // may be null, either from an empty string or from a failed decode.
                h8.F_2.r(coroutineScope, coroutineDispatcher2, null, new DocBitmapCoroutine(viewDriverPhotoDocsFragment2, z3, str2, bitmapSafeDecodeBase64ToBitmap, null), 2);
            } else if (it instanceof app.storage.ObjectHolderB) {
                if (z2) {
                    app.remote.FlagViewModel flagViewModel2 = viewDriverPhotoDocsFragment.uploadDocsViewModel;
                    if (flagViewModel2 == null) {
                        X7.h_2.k("uploadDocsViewModel");
                        throw null;
                    }
                    flagViewModel2.isUploading = false;
                }
                app.storage.ObjectHolderB objectHolderB = (app.storage.ObjectHolderB) it;
                java.lang.Object value = objectHolderB.value;
                java.util.List list2 = ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment.DOC_TYPES;
                viewDriverPhotoDocsFragment.getClass();
                // A message result or a 404 means no document has been registered
                boolean z4 = true;
                if (!(value instanceof remote.dto.models.MessageResultModel)) {
                    // For example, an ErrorResultModel with status 500 sets z4 to false. Status
                    // 404, or any MessageResultModel, leaves it true.
                    if (!(value instanceof remote.dto.models.ErrorResultModel) || ((remote.dto.models.ErrorResultModel) value).statusCode != 404) {
                        z4 = false;
                    }
                }
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher3 = h8.N_2.a;
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher4 = m8.p_2.a;
                boolean z5 = this.isUploading;
                java.lang.String str3 = this.docType;
                ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment viewDriverPhotoDocsFragment3 = this.fragment;
                // The whole ObjectHolderB is passed because DriverDocStatusCoroutine casts it back
                // to read value when it shows an error.
                h8.F_2.r(coroutineScope, coroutineDispatcher4, null, new DriverDocStatusCoroutine(viewDriverPhotoDocsFragment3, z5, str3, z4, objectHolderB, null), 2);
            }
            return unit;
        }
        // For ObjectStateC the flag is set to true, marking an upload in progress. Outside an
        // upload this response changes nothing.
        if (z2) {
            app.remote.FlagViewModel flagViewModel3 = viewDriverPhotoDocsFragment.uploadDocsViewModel;
            if (flagViewModel3 == null) {
                X7.h_2.k("uploadDocsViewModel");
                throw null;
            }
            flagViewModel3.isUploading = true;
            kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher5 = h8.N_2.a;
            kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher6 = m8.p_2.a;
            java.lang.String str4 = this.docType;
            // DocUploadingCoroutine receives only the fragment and the document type.
            h8.F_2.r(coroutineScope, coroutineDispatcher6, null, new DocUploadingCoroutine(viewDriverPhotoDocsFragment, str4, null), 2);
        }
        return unit;
    }
}
