/*
 * Reacts to each BaseState2 passed to invoke for one document type of the vehicle photo screen;
 * create copies the flag, fragment, scope and docType into a new instance and stores the state in
 * result before invokeSuspend reads it. The upload view model's isUploading flag changes only when
 * trackProgress is true, while the photo and status coroutines are launched on every success and
 * error. View work goes to coroutines launched on Dispatchers.getMain() in the captured scope, so
 * the Base64 decoding here runs on the caller's thread.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import remote.dto.models.ErrorResultModel;
import app.remote.FlagViewModel;
import app.remote.NotFoundResultModel;
import app.storage.BaseState2;
import app.storage.ErrorHolderE;
import app.storage.ObjectHolderE;
import app.storage.ObjectStateE;

import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Processes upload state changes of a vehicle photo document:
 * <ul>
 *   <li>ObjectStateE (loading): if trackProgress is true, marks the upload as running
 *       and launches a coroutine to mark the photo as pending</li>
 *   <li>ObjectHolderE (success): clears the upload flag if trackProgress is true,
 *       converts the Base64 string to a Bitmap and launches a coroutine to show it</li>
 *   <li>ErrorHolderE (error): clears the upload flag if trackProgress is true
 *       and launches a coroutine to update the photo status</li>
 * </ul>
 */
public final class VehicleDocsUploadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Document type forwarded unchanged to each launched coroutine.
     */
    public final String docType;
    public final ViewVehiclePhotoDocsFragment fragment;
    public final CoroutineScope scope;
    /**
     * When false, isUploading is left untouched and the loading state launches nothing; the value
     * is also forwarded to the show and status coroutines.
     */
    public final boolean trackProgress;
    /**
     * State set by create and cast to BaseState2 in invokeSuspend.
     */
    public Object result;

    public VehicleDocsUploadHandler(boolean z, ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment, CoroutineScope coroutineScope, String str, Continuation continuation) {
        super(2, continuation);
        this.trackProgress = z;
        this.fragment = viewVehiclePhotoDocsFragment;
        this.scope = coroutineScope;
        this.docType = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaseState2 state = (BaseState2) obj;
        VehicleDocsUploadHandler handler = (VehicleDocsUploadHandler) create(state, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VehicleDocsUploadHandler vehicleDocsUploadHandler = new VehicleDocsUploadHandler(this.trackProgress, this.fragment, this.scope, this.docType, continuation);
        vehicleDocsUploadHandler.result = obj;
        return vehicleDocsUploadHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseState2 state2 = (BaseState2) this.result;
        if (state2 instanceof ObjectStateE) {
            if (this.trackProgress) {
                FlagViewModel flagViewModel = this.fragment.uploadDocsViewModel;
                // An uninitialized view model throws UninitializedPropertyAccessException before
                // any flag or view changes.
                if (flagViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadDocsViewModel");
                    throw null;
                }
                // isUploading is set before the launch, so it is already true when the pending
                // coroutine runs.
                flagViewModel.isUploading = true;
                BuildersKt.launch$default(this.scope, Dispatchers.getMain(), null, new MarkPhotoPendingCoroutine(this.fragment, this.docType, null), 2, null);
            }
        } else if (state2 instanceof ObjectHolderE) {
            if (this.trackProgress) {
                FlagViewModel flagViewModel2 = this.fragment.uploadDocsViewModel;
                if (flagViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadDocsViewModel");
                    throw null;
                }
                flagViewModel2.isUploading = false;
            }
            // The success value is cast to String, so a value of any other type throws
            // ClassCastException.
            String text = (String) ((ObjectHolderE) state2).value;
            List list = ViewVehiclePhotoDocsFragment.docTypes;
            // Only the part after the data URI prefix holds the Base64 data
            String encoded = StringsKt.substringAfter(text, ",", "");
            Bitmap bitmap;
            // Without a comma, substringAfter returns the "" default and the bitmap stays null;
            // e.g. "data:image/jpeg;base64,XYZ" yields "XYZ". Unlike Base64ImageDecoder there is
            // no try/catch or downsampling: malformed Base64 throws IllegalArgumentException out
            // of invokeSuspend, and the image is decoded at full size.
            if (encoded.length() == 0) {
                bitmap = null;
            } else {
                byte[] bytes = Base64.decode(encoded, 0);
                // decodeByteArray returns null for bytes that are not an image, so a null bitmap
                // is passed on in that case too.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            // The bitmap, possibly null, goes to ShowPhotoCoroutine together with trackProgress
            // and docType.
            BuildersKt.launch$default(this.scope, Dispatchers.getMain(), null, new ShowPhotoCoroutine(this.fragment, this.trackProgress, this.docType, bitmap, null), 2, null);
        } else if (state2 instanceof ErrorHolderE) {
            if (this.trackProgress) {
                FlagViewModel flagViewModel3 = this.fragment.uploadDocsViewModel;
                if (flagViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadDocsViewModel");
                    throw null;
                }
                flagViewModel3.isUploading = false;
            }
            Object value = ((ErrorHolderE) state2).value;
            List list = ViewVehiclePhotoDocsFragment.docTypes;
            // A missing document is reported as "not found" rather than as a failure
            boolean notFound = value instanceof NotFoundResultModel || value instanceof ErrorResultModel && ((ErrorResultModel) value).statusCode == 404;
            // The whole error state is passed along with the notFound flag, not just the flag.
            BuildersKt.launch$default(this.scope, Dispatchers.getMain(), null, new UpdatePhotoStatusCoroutine(this.fragment, this.trackProgress, this.docType, notFound, (ErrorHolderE) state2, null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
