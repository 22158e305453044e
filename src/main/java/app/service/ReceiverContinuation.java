/*
 * Serves as the suspension frame of a ScreenStateCollector.onServiceDetailsState call: k keeps the
 * resumed value in result, flags label, and calls onServiceDetailsState again with a null value
 * and this frame.
 */
package app.service;

import app.ui.flow.ScreenStateCollector;

public final class ReceiverContinuation extends P7.c_2 {

    public ScreenStateCollector savedCollector;

    public Object result;
    public int label;
    public final ScreenStateCollector owner;

    public ReceiverContinuation(ScreenStateCollector screenStateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = screenStateCollector;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.onServiceDetailsState(null, this);
    }
}
