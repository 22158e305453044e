/*
 * Keeps the resume value and a label for TicketStateCollector.b, and re-enters b with itself when
 * resumed.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation that holds the suspension state of the owner's suspending call. */
public final class ResultContinuation extends ContinuationImpl {
    public app.messages.TicketStateCollector L$0;
    public Object result;
    public int label;
    public final app.messages.TicketStateCollector this$0;

    public ResultContinuation(app.messages.TicketStateCollector owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume while leaving the lower label bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
