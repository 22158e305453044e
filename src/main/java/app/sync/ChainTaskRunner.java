package app.sync;

import J7.x_2;

import W7.p_2;

import h8.D_2;

import N7.d_2;

public final class ChainTaskRunner extends P7.i_2 implements p_2 {

    /**
     * Unlike TaskRunner, the task is stored without a cast, so any W7.a is accepted.
     */
    public final W7.a task;

    public ChainTaskRunner(W7.a task, d_2 completion) {
        super(2, completion);
        this.task = task;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ChainTaskRunner) i((d_2) obj2, (D_2) obj)).k(x_2.a);
    }

    @Override
    public final d_2 i(d_2 continuation, Object obj) {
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
