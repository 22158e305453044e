/*
 * Coroutine body that puts the card for one photo type of the vehicle photo fragment into its
 * loading state. invoke builds a fresh copy through i with the given continuation and runs it at
 * once. The work is skipped when the fragment has no binding or is no longer added, so a late run
 * after the view is gone does nothing.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import P7.SuspendLambda;
import W7.Function2;
import J7.ResultKt;
import J7.Unit;
import kotlinx.coroutines.CoroutineScope;
import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment;

public final class MarkPhotoPendingCoroutine extends SuspendLambda implements Function2 {
    public final ViewVehiclePhotoDocsFragment this$0;
    public final String $type;

    public MarkPhotoPendingCoroutine(ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewVehiclePhotoDocsFragment;
        this.$type = str;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new MarkPhotoPendingCoroutine(this.this$0, this.$type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkPhotoPendingCoroutine) i((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ViewVehiclePhotoDocsFragment viewVehiclePhotoDocsFragment = this.this$0;
        // Both checks keep this from touching the views of a detached fragment.
        if (viewVehiclePhotoDocsFragment.binding != null && viewVehiclePhotoDocsFragment.isAdded()) {
            ViewVehiclePhotoDocsFragment.setCardLoading(viewVehiclePhotoDocsFragment, this.$type, true);
        }
        return Unit.INSTANCE;
    }
}
