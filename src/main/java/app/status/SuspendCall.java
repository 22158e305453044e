/*
 * A resumable frame that stores the value it was resumed with and calls StatusQueue.processPending
 * again with itself as the continuation.
 */
package app.status;

import kotlin.coroutines.Continuation;

public final class SuspendCall extends P7.c_2 {
    public int label;
    public Object result;

    public SuspendCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object o) {
        this.result = o;
        // Flag the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Object state = StatusQueue.queue;
        return StatusQueue.processPending(null, this);
    }
}
