/*
 * Coroutine body that passes -1 to MainActivity.updateMessageCount. f builds a fresh copy through
 * i with the given continuation and runs its k at once, so each invocation works on its own
 * instance.
 */
package app.service;

import ir.velbezo.app.ui.MainActivity;

import java.util.Set;

public final class ResetMessageCountJob extends P7.i_2 implements W7.p_2 {
    public final MainActivity activity;

    public ResetMessageCountJob(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        MainActivity mainActivity = this.activity;
        Integer num = new Integer(-1);
        Set set = MainActivity.rootDestinations;
        mainActivity.updateMessageCount(num);
        return J7.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ResetMessageCountJob(this.activity, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The scope is handed to i, but i ignores it and copies only the activity.
        ResetMessageCountJob resetMessageCountJob = (ResetMessageCountJob) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        resetMessageCountJob.k(unit);
        return unit;
    }
}
