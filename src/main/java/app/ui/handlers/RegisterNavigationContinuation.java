/*
 * Coroutine body that moves the registration flow on by sending the fragment's NavController to
 * one fixed id, with no arguments and no navigation options. If the fragment's navController was
 * never assigned, it throws Kotlin's unset-property error instead of navigating.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

public final class RegisterNavigationContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BasicRegisterPersonalFragment fragment;

    public RegisterNavigationContinuation(BasicRegisterPersonalFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Only the fragment is carried into the new instance; the scope argument is not stored.
        return new RegisterNavigationContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RegisterNavigationContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any navigation.
        ResultKt.throwOnFailure(obj);
        NavController navController = this.fragment.navController;
        if (navController != null) {
            // No Bundle is passed, so the destination gets no arguments from this call.
            navController.navigate(2131427407, null, null);
            return Unit.INSTANCE;
        }
        // Reached only when navController is null; the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
