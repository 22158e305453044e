package app.service;

/**
 * Holds the result and state needed to resume the owner's call.
 * The frame of the driver-location answer's collector (DriverLocationHandler, a FlowCollector of the send's states).
 */
public final class DriverLocationContinuation extends P7.c_2 {

    public kotlinx.coroutines.flow.FlowCollector savedCollector;

    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public DriverLocationContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
        return this.owner.emit(null, this);
    }
}
