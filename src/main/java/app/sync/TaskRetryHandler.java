/*
 * Coroutine body that runs a task and then calls onRefresh() on the presenter's callback, cast to
 * AuthCallback. LoginFlow runs it with its logout task when the location save fails. f clones the
 * handler through i onto the given continuation and runs k.
 */
package app.sync;

import J7.x_2;

import W7.p_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.domain.DriverLocationSender;

public final class TaskRetryHandler extends P7.i_2 implements p_2 {

    public final X7.i_2 task;
    public final DriverLocationSender presenter;


    public TaskRetryHandler(W7.a task, DriverLocationSender presenter, Continuation completion) {
        super(2, completion);
        // Throws ClassCastException unless the task is also an X7.i_2.
        this.task = (X7.i_2) task;
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((TaskRetryHandler) i((Continuation) obj2, (CoroutineScope) obj)).k(x_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new TaskRetryHandler((W7.a) this.task, this.presenter, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);

        ((W7.a) this.task).a();
        ((AuthCallback) this.presenter.callback).onRefresh();
        return x_2.a;
    }
}
