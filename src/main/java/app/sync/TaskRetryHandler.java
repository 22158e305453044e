package app.sync;

import J7.x_2;

import W7.p_2;

import h8.D_2;

import N7.d_2;

import app.location.DriverLocationSender;

public final class TaskRetryHandler extends P7.i_2 implements p_2 {

    public final X7.i_2 task;
    public final DriverLocationSender presenter;


    public TaskRetryHandler(W7.a task, DriverLocationSender presenter, d_2 completion) {
        super(2, completion);
        // The task must also be an X7.i_2, or construction throws ClassCastException.
        this.task = (X7.i_2) task;
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((TaskRetryHandler) i((d_2) obj2, (D_2) obj)).k(x_2.a);
    }

    @Override
    public final d_2 i(d_2 continuation, Object obj) {
        return new TaskRetryHandler((W7.a) this.task, this.presenter, continuation);
    }

    @Override
    public final Object k(Object obj) {
        // The task runs before onRefresh; an exception from it skips the callback.
        J7.a.d(obj);

        ((W7.a) this.task).a();
        ((AuthCallback) this.presenter.callback).onRefresh();
        return x_2.a;
    }
}
