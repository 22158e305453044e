/*
 * Coroutine body whose k calls logout() on the presenter's callback; a callback that is not an
 * AuthCallback makes the cast throw. f clones the handler through i onto the supplied continuation
 * and runs k. LoginFlow runs it for a 401 error.
 */
package app.sync;

import J7.x_2;

import W7.p_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.domain.DriverLocationSender;

public final class LogoutHandler extends P7.i_2 implements p_2 {

    public final DriverLocationSender presenter;

    public LogoutHandler(DriverLocationSender presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LogoutHandler) i((Continuation) obj2, (CoroutineScope) obj)).k(x_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new LogoutHandler(this.presenter, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        ((AuthCallback) this.presenter.callback).logout();
        return x_2.a;
    }
}
