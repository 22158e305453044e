package app.ui.handlers;

import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;

import app.storage.DriverSuccessEvent;
import app.storage.ErrorResultWrapper;
import app.storage.RegisterPersonalLoading;
import app.storage.RegisterPersonalResult;

/**
 * Handles each register result. Loading, success and error each launch their own job in scope, and
 * any other result type is ignored.
 */
public final class RegisterPersonalResultContinuation extends P7.i_2 implements W7.p_2 {
    public Object result;
    public final h8.D_2 scope;
    public final BasicRegisterPersonalFragment fragment;

    public RegisterPersonalResultContinuation(h8.D_2 coroutineScope, BasicRegisterPersonalFragment basicRegisterPersonalFragment, N7.d_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = basicRegisterPersonalFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        RegisterPersonalResult registerPersonalResult = (RegisterPersonalResult) obj;
        // The incoming result is handed to i, which stores it on the new instance. k reads it from
        // there, not from its argument.
        RegisterPersonalResultContinuation continuation = (RegisterPersonalResultContinuation) i((N7.d_2) obj2, registerPersonalResult);
        J7.x_2 unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        RegisterPersonalResultContinuation registerPersonalResultContinuation = new RegisterPersonalResultContinuation(this.scope, this.fragment, continuation);
        // result must be set before k runs, because k casts this field rather than its parameter.
        registerPersonalResultContinuation.result = obj;
        return registerPersonalResultContinuation;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        RegisterPersonalResult registerPersonalResult = (RegisterPersonalResult) this.result;
        // The instanceof checks are exclusive, so one result launches at most one job.
        if (registerPersonalResult instanceof RegisterPersonalLoading) {
            o8.e_2 dispatcher = h8.N_2.a;
            // Jobs are launched in the captured scope and not awaited, so k returns at once and
            // the next result can be handled.
            h8.F_2.r(this.scope, m8.p_2.a, null, new RegisterNavigationContinuation(this.fragment, null), 2);
        } else if (registerPersonalResult instanceof DriverSuccessEvent) {
            o8.e_2 dispatcher = h8.N_2.a;
            h8.F_2.r(this.scope, m8.p_2.a, null, new RegistrationCompleteContinuation(this.fragment, registerPersonalResult, null), 2);
        } else if (registerPersonalResult instanceof ErrorResultWrapper) {
            o8.e_2 dispatcher = h8.N_2.a;
            h8.F_2.r(this.scope, m8.p_2.a, null, new PersonalRegisterErrorJob(this.fragment, registerPersonalResult, null), 2);
        }
        return J7.x_2.a;
    }
}
