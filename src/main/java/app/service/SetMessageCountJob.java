/*
 * Coroutine body that copies the count of a MessageCountEvent into the activity's
 * messagesViewModel and then passes that stored count to MainActivity.updateMessageCount. f builds
 * a fresh copy through i, which keeps the same activity and event, and runs its k at once.
 */
package app.service;

import ir.velbezo.app.ui.MainActivity;
import app.remote.CounterViewModel;
import app.storage.MessageCountEvent;
import app.storage.MessageEvent;

public final class SetMessageCountJob extends P7.i_2 implements W7.p_2 {
    public final MainActivity activity;
    public final MessageEvent event;

    public SetMessageCountJob(MainActivity mainActivity, MessageEvent messageEvent, kotlin.coroutines.Continuation continuation) {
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
            // The event must be a MessageCountEvent; any other MessageEvent fails here with a
            // ClassCastException before the view model changes.
            counterViewModel.messageCount = ((MessageCountEvent) this.event).count;
            if (counterViewModel != null) {
                // The count is read back from the view model, so the stored value and the value
                // passed on always match: an event count of 5 is stored and then 5 is handed to
                // updateMessageCount.
                mainActivity.updateMessageCount(counterViewModel.messageCount);
                return J7.x_2.a;
            }
            X7.h_2.k("messagesViewModel");
            throw null;
        }
        // A null messagesViewModel ends the job here without any update.
        X7.h_2.k("messagesViewModel");
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SetMessageCountJob(this.activity, this.event, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        SetMessageCountJob setMessageCountJob = (SetMessageCountJob) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        setMessageCountJob.k(unit);
        return unit;
    }
}
