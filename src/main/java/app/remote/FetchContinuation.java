/*
 * Holds the saved state, with a k8.d_2 slot, of a suspended ServiceEventFlow.handleResponse call;
 * k records the value it gets in input, sets label's sign bit and re-enters handleResponse(null,
 * this).
 */
package app.remote;

import P7.c_2;
import app.location.tasks.ServiceEventFlow;

public final class FetchContinuation extends c_2 {
    public k8.d_2 scope;
    public int label;
    public Object input;
    public final ServiceEventFlow owner;

    public FetchContinuation(ServiceEventFlow flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flow;

    }

    @Override
    public final Object k(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResponse(null, this);
    }
}
