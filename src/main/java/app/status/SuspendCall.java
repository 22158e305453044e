package app.status;

import K7.h_2;

public final class SuspendCall extends P7.c_2 {
    public int label;
    public Object result;

    public SuspendCall(N7.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object o) {
        // The result is stored before re-entry so it is available when processPending receives
        // this object.
        this.result = o;
        // Flag the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        h_2 state = StatusDispatcher.state;
        return StatusDispatcher.processPending(null, this);
    }
}
