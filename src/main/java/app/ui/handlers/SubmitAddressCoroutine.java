/*
 * Coroutine body that receives a DriverProfileModel and asks the complete address fragment to save
 * it, but only when the fragment's v() returns true. i creates a new instance holding the model in
 * value, and invoke runs it straight away, so invokeSuspend reads the model that invoke was given.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment;
import remote.dto.models.DriverProfileModel;

public final class SubmitAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by i; invokeSuspend casts it to DriverProfileModel.
     */
    public Object value;
    public final CompleteRegisterAddressFragment this$0;

    public SubmitAddressCoroutine(CompleteRegisterAddressFragment completeRegisterAddressFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = completeRegisterAddressFragment;
    }

    /**
     * The model itself arrives as the second argument here, not a coroutine scope.
     */
    public final Continuation i(Continuation continuation, Object obj) {
        SubmitAddressCoroutine submitAddressCoroutine = new SubmitAddressCoroutine(this.this$0, continuation);
        submitAddressCoroutine.value = obj;
        return submitAddressCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DriverProfileModel driverProfileModel = (DriverProfileModel) obj;
        return ((SubmitAddressCoroutine) i((Continuation) obj2, driverProfileModel)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DriverProfileModel driverProfileModel = (DriverProfileModel) this.value;
        CompleteRegisterAddressFragment completeRegisterAddressFragment = this.this$0;
        // When v() is false the model is dropped and nothing is saved.
        if (!completeRegisterAddressFragment.v()) {
            return Unit.INSTANCE;
        }
        completeRegisterAddressFragment.saveProfile(driverProfileModel);
        return Unit.INSTANCE;
    }
}
