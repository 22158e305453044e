/*
 * Coroutine body that updates a vehicle photo document card after a photo result comes back. It
 * runs only while the fragment has a binding and is added, clears the card's loading state for a
 * pending request, and then picks a status and whether to report an error from the exists and
 * pending flags.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import P7.SuspendLambda;
import W7.Function2;
import J7.ResultKt;
import J7.Unit;
import kotlinx.coroutines.CoroutineScope;
import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment;
import results.PhotoResult;
import results.PhotoResultError;

public final class UpdatePhotoStatusCoroutine extends SuspendLambda implements Function2 {
    public final ViewVehiclePhotoDocsFragment this$0;
    public final boolean $wasPending;
    public final String $type;
    public final boolean $exists;
    /**
     * Read only as a PhotoResultError, and only when the request was pending.
     */
    public final PhotoResult $result;

    public UpdatePhotoStatusCoroutine(ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment, boolean z9, String str, boolean z10, PhotoResult photoResult, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewVehiclePhotoDocsFragment;
        this.$wasPending = z9;
        this.$type = str;
        this.$exists = z10;
        this.$result = photoResult;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new UpdatePhotoStatusCoroutine(this.this$0, this.$wasPending, this.$type, this.$exists, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdatePhotoStatusCoroutine) i((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment = this.this$0;
        if (viewVehiclePhotoDocsFragment.binding != null && viewVehiclePhotoDocsFragment.isAdded()) {
            if (this.$wasPending) {
                ViewVehiclePhotoDocsFragment.setCardLoading(this.this$0, this.$type, false);
            }
            boolean z9 = this.$exists;
            PhotoResult photoResult = this.$result;
            // Cases: exists sets NotRegistered and, if pending, reports the error; not exists and
            // pending only reports the error, leaving the status as is; not exists and not pending
            // sets Unknown.
            if (z9) {
                this.this$0.updateDocStatus(this.$type, VehicleDocStatus.NotRegistered);
                if (this.$wasPending) {
                    // Whenever the request was pending the result must be a PhotoResultError, or
                    // this cast throws ClassCastException.
                    ViewVehiclePhotoDocsFragment.onUploadEvent(this.this$0, ((PhotoResultError) photoResult).error);
                }
            } else if (this.$wasPending) {
                ViewVehiclePhotoDocsFragment.onUploadEvent(this.this$0, ((PhotoResultError) photoResult).error);
            } else {
                this.this$0.updateDocStatus(this.$type, VehicleDocStatus.Unknown);
            }
        }
        return Unit.INSTANCE;
    }
}
