/*
 * Coroutine body that moves the basic address registration flow on to the contractor upload screen
 * through the fragment's navController. invoke makes a fresh instance through create and runs
 * invokeSuspend straight away, so nothing is suspended.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import androidx.navigation.NavController;

public final class NavigateToNextStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicRegisterAddressFragment this$0;

    public NavigateToNextStep(BasicRegisterAddressFragment basicRegisterAddressFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = basicRegisterAddressFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToNextStep(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToNextStep) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // navController is read when this runs, so it must have been set on the fragment before
        // the coroutine starts.
        NavController navController = this.this$0.navController;
        if (navController != null) {
            navController.navigate(R.id.action_registerAddress_to_uploadContractor, null, null);
            return Unit.INSTANCE;
        }
        // A null controller is reported as an uninitialized navController property; the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
