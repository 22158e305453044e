package app.ui.handlers;

import N7.Continuation;
import P7.SuspendLambda;
import W7.Function2;
import X7.Intrinsics;
import J7.ResultKt;
import J7.Unit;
import h8.CoroutineScope;
import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import z0.NavController;

/**
 * Runs the navigation to the contractor upload step. It captures no arguments, so each invoke
 * builds a fresh instance.
 */
public final class NavigateToNextStep extends SuspendLambda implements Function2 {
    public final BasicRegisterAddressFragment this$0;

    public NavigateToNextStep(BasicRegisterAddressFragment basicRegisterAddressFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = basicRegisterAddressFragment;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new NavigateToNextStep(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToNextStep) i((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavController navController = this.this$0.navController;
        // Uninitialised navController throws instead of skipping navigation, so this must not run
        // before the fragment has set it.
        if (navController != null) {
            navController.navigate(R.id.action_registerAddress_to_uploadContractor, null, null);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
