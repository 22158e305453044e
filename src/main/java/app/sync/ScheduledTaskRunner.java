package app.sync;

import J7.x_2;

import W7.p_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class ScheduledTaskRunner extends P7.i_2 implements p_2 {




    /**
     * Stored without a cast, so any W7.a is accepted, as in ChainTaskRunner.
     */
    public final W7.a task;

    /** The Kotlin steps' form (ApiStateHandler kind 2): the task as a Kotlin function, run by invoke(). */
    public ScheduledTaskRunner(kotlin.jvm.functions.Function0<?> task) {
        this(task::invoke, null);
    }

    /** Runs the task at once, as the coroutine body does. */
    public final Object invoke() {
        return k(x_2.a);
    }

    public ScheduledTaskRunner(W7.a task, Continuation completion) {
        super(2, completion);
        this.task = task;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ScheduledTaskRunner) i((Continuation) obj2, (CoroutineScope) obj)).k(x_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new ScheduledTaskRunner(this.task, continuation);
    }

    @Override
    public final Object k(Object obj) {
        // Runs the task and returns x_2.a; no callback follows.
        J7.a.d(obj);
        this.task.a();
        return x_2.a;

    }
}
