package app.sync;

import J7.x_2;

import W7.p_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class ChainTaskRunner extends P7.i_2 implements p_2 {

    /**
     * Unlike TaskRunner, the task is stored without a cast, so any W7.a is accepted.
     */
    public final W7.a task;

    /** The Kotlin steps' form (ApiStateHandler kind 2): the task as a Kotlin function, run by invoke(). */
    public ChainTaskRunner(kotlin.jvm.functions.Function0<?> task) {
        this(task::invoke, null);
    }

    /** Runs the task at once, as the coroutine body does. */
    public final Object invoke() {
        return k(x_2.a);
    }

    public ChainTaskRunner(W7.a task, Continuation completion) {
        super(2, completion);
        this.task = task;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ChainTaskRunner) i((Continuation) obj2, (CoroutineScope) obj)).k(x_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new ChainTaskRunner(this.task, continuation);
    }

    @Override
    public final Object k(Object obj) {
        // An exception from the task propagates out of k; nothing else runs.
        J7.a.d(obj);
        this.task.a();
        return x_2.a;
    }
}
