/*
 * Wraps a task as a coroutine body. f clones the runner through i onto the given continuation and
 * runs k, which calls the task once and returns x_2.a.
 */
package app.sync;

import J7.x_2;

import W7.p_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class DelayedTaskRunner extends P7.i_2 implements p_2 {


    public final X7.i_2 task;

    public DelayedTaskRunner(W7.a task, Continuation completion) {
        super(2, completion);
        // The cast throws ClassCastException unless the task is also an X7.i_2.
        this.task = (X7.i_2) task;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DelayedTaskRunner) i((Continuation) obj2, (CoroutineScope) obj)).k(x_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new DelayedTaskRunner((W7.a) this.task, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);

        ((W7.a) this.task).a();
        return x_2.a;
    }
}
