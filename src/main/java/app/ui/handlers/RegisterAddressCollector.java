/*
 * Receives each ApiResult from the address registration request and hands it to one of three
 * follow-up coroutines within the launching scope. create stores the result in L$0 and
 * invokeSuspend reads it back, so invoke must pass through create for the cast to see the right
 * value. An empty result moves on to the next step, a success saves the registration data, and a
 * UriStateE result leads to navigation with an error.
 */
package app.ui.handlers;

import android.content.Context;

import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.client.commons.models.ApiResult;
import results.EmptyResult;
import app.storage.UriStateE;
import results.SuccessResult;

public final class RegisterAddressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ApiResult given to invoke until invokeSuspend runs.
     */
    public Object L$0;
    public final CoroutineScope $this_launch;
    public final BasicRegisterAddressFragment this$0;
    public final Context $ctx;

    public RegisterAddressCollector(CoroutineScope coroutineScope, BasicRegisterAddressFragment basicRegisterAddressFragment, Context context, Continuation continuation) {
        super(2, continuation);
        this.$this_launch = coroutineScope;
        this.this$0 = basicRegisterAddressFragment;
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegisterAddressCollector registerAddressCollector = new RegisterAddressCollector(this.$this_launch, this.this$0, this.$ctx, continuation);
        registerAddressCollector.L$0 = obj;
        return registerAddressCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApiResult apiResult = (ApiResult) obj;
        return ((RegisterAddressCollector) create(apiResult, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.L$0;
        // EmptyResult is tested first; an ApiResult of any type other than the three checked here
        // is dropped without action.
        boolean z9 = apiResult instanceof EmptyResult;
        CoroutineScope coroutineScope = this.$this_launch;
        BasicRegisterAddressFragment basicRegisterAddressFragment = this.this$0;
        // Each outcome is handled on the main dispatcher
        if (z9) {
            h8.F_2.r(coroutineScope, MainDispatcherLoader.dispatcher, null, new NavigateToNextStep(basicRegisterAddressFragment, null), 2);
        } else if (apiResult instanceof SuccessResult) {
            // Only this branch needs the context, which the save step uses to start the main
            // screen.
            h8.F_2.r(coroutineScope, MainDispatcherLoader.dispatcher, null, new SaveRegistrationCoroutine(basicRegisterAddressFragment, apiResult, this.$ctx, null), 2);
        } else if (apiResult instanceof UriStateE) {
            h8.F_2.r(coroutineScope, MainDispatcherLoader.dispatcher, null, new NavigateAndShowErrorCoroutine(basicRegisterAddressFragment, apiResult, null), 2);
        }
        return Unit.INSTANCE;
    }
}
