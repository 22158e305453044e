package app.service;

/**
 * Holds the result and state needed to resume the owner's call.
 */
public final class DriverLocationContinuation extends P7.c_2 {

    public v6.h_2 savedCollector;

    public Object result;
    public int label;
    public final v6.h_2 owner;

    public DriverLocationContinuation(v6.h_2 collector, N7.d_2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner with a null first argument, so the owner reads its input from this
        // state.
        return this.owner.a(null, this);
    }
}
