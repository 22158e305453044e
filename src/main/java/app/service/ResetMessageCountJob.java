package app.service;

import ir.velbezo.app.ui.MainActivity;

import java.util.Set;

/**
 * Coroutine body that sets the activity's message count to -1, a value no real count takes.
 */
public final class ResetMessageCountJob extends P7.i_2 implements W7.p_2 {
    public final MainActivity activity;

    public ResetMessageCountJob(MainActivity mainActivity, N7.d_2 continuation) {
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
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        return new ResetMessageCountJob(this.activity, continuation);
    }

    /**
     * Builds a fresh copy bound to the given continuation and runs its body at once, so it never
     * suspends and always returns the unit value.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        h8.D_2 coroutineScope = (h8.D_2) obj;
        ResetMessageCountJob resetMessageCountJob = (ResetMessageCountJob) i((N7.d_2) obj2, coroutineScope);
        J7.x_2 unit = J7.x_2.a;
        resetMessageCountJob.k(unit);
        return unit;
    }
}
