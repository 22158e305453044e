/*
 * Routes each RegisterPersonalResult to the follow-up job for that outcome. f receives the result
 * as its first argument and passes it to i, which stores it in result on a fresh instance. k then
 * reads result and picks one of three continuations by the result's runtime type. Each chosen
 * continuation is passed, together with the stored scope, to h8.F_2.r.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;

import app.storage.DriverSuccessEvent;
import app.storage.ErrorResultWrapper;
import app.storage.RegisterPersonalLoading;
import app.storage.RegisterPersonalResult;

public final class RegisterPersonalResultContinuation extends P7.i_2 implements W7.p_2 {
    /**
     * Set only by i, before k runs; k casts it back to RegisterPersonalResult.
     */
    public Object result;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BasicRegisterPersonalFragment fragment;

    public RegisterPersonalResultContinuation(kotlinx.coroutines.CoroutineScope coroutineScope, BasicRegisterPersonalFragment basicRegisterPersonalFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = basicRegisterPersonalFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        RegisterPersonalResult registerPersonalResult = (RegisterPersonalResult) obj;
        RegisterPersonalResultContinuation continuation = (RegisterPersonalResultContinuation) i((kotlin.coroutines.Continuation) obj2, registerPersonalResult);
        kotlin.Unit unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    /**
     * result is not a constructor argument, so it is copied onto the new instance after
     * construction.
     */
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        RegisterPersonalResultContinuation registerPersonalResultContinuation = new RegisterPersonalResultContinuation(this.scope, this.fragment, continuation);
        registerPersonalResultContinuation.result = obj;
        return registerPersonalResultContinuation;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        RegisterPersonalResult registerPersonalResult = (RegisterPersonalResult) this.result;
        // A result of none of the three types, null included, matches no branch, and k just
        // returns Unit.
        if (registerPersonalResult instanceof RegisterPersonalLoading) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = h8.N_2.a;
            // The loading branch passes only the fragment; the success and error branches also
            // pass the result.
            h8.F_2.r(this.scope, m8.p_2.a, null, new RegisterNavigationContinuation(this.fragment, null), 2);
        } else if (registerPersonalResult instanceof DriverSuccessEvent) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = h8.N_2.a;
            h8.F_2.r(this.scope, m8.p_2.a, null, new RegistrationCompleteContinuation(this.fragment, registerPersonalResult, null), 2);
        } else if (registerPersonalResult instanceof ErrorResultWrapper) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = h8.N_2.a;
            h8.F_2.r(this.scope, m8.p_2.a, null, new PersonalRegisterErrorJob(this.fragment, registerPersonalResult, null), 2);
        }
        return J7.x_2.a;
    }
}
