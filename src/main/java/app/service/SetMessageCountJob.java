package app.service;

import ir.velbezo.app.ui.MainActivity;
import app.remote.CounterViewModel;
import app.storage.MessageCountEvent;
import app.storage.MessageEvent;

/**
 * Coroutine body that copies a count event into the view model, then shows it on the activity.
 */
public final class SetMessageCountJob extends P7.i_2 implements W7.p_2 {
    public final MainActivity activity;
    public final MessageEvent event;

    public SetMessageCountJob(MainActivity mainActivity, MessageEvent messageEvent, N7.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.event = messageEvent;
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        MainActivity mainActivity = this.activity;
        CounterViewModel counterViewModel = mainActivity.messagesViewModel;
        if (counterViewModel != null) {
            // The event must be a MessageCountEvent; any other MessageEvent fails this cast.
            counterViewModel.messageCount = ((MessageCountEvent) this.event).count;
            if (counterViewModel != null) {
                mainActivity.updateMessageCount(counterViewModel.messageCount);
                return J7.x_2.a;
            }
            X7.h_2.k("messagesViewModel");
            throw null;
        }
        // With no messagesViewModel, the count is neither stored nor shown, and this path ends in
        // an exception.
        X7.h_2.k("messagesViewModel");
        throw null;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        return new SetMessageCountJob(this.activity, this.event, continuation);
    }

    /**
     * Runs a fresh copy at once, without suspending, and always returns the unit value.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        h8.D_2 coroutineScope = (h8.D_2) obj;
        SetMessageCountJob setMessageCountJob = (SetMessageCountJob) i((N7.d_2) obj2, coroutineScope);
        J7.x_2 unit = J7.x_2.a;
        setMessageCountJob.k(unit);
        return unit;
    }
}
