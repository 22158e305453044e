package app.sync;

import J7.x_2;

import W7.p_2;

import h8.D_2;

import N7.d_2;

import app.location.DriverLocationSender;

/**
 * Calls logout on the presenter's callback and ignores any error details.
 */
public final class LogoutHandler extends P7.i_2 implements p_2 {

    public final DriverLocationSender presenter;

    public LogoutHandler(DriverLocationSender presenter, d_2 completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LogoutHandler) i((d_2) obj2, (D_2) obj)).k(x_2.a);
    }

    @Override
    public final d_2 i(d_2 continuation, Object obj) {
        // Each call gets a new handler that shares the presenter but has its own continuation.
        return new LogoutHandler(this.presenter, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        ((AuthCallback) this.presenter.callback).logout();
        return x_2.a;
    }
}
