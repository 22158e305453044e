/*
 * Acts as the suspension frame of a UiEventCollector.onServiceEvent call: k stores the resumed
 * value in result, flags label, and calls onServiceEvent again with a null event and this frame.
 */
package app.service;

import app.tokensync.UiEventCollector;

public final class LocationContinuation extends P7.c_2 {

    public UiEventCollector savedCollector;

    public Object result;
    public int label;
    public final UiEventCollector owner;

    public LocationContinuation(UiEventCollector uiEventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = uiEventCollector;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.onServiceEvent(null, this);
    }
}
