/*
 * Holds the saved state (a MutableStateFlow slot, label, input) of a suspended
 * ResponseMapper.parseResponse call; k stores its argument, sets label's sign bit and calls
 * parseResponse again with null and this object.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import P7.c_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CheckContinuation extends c_2 {
    public MutableStateFlow flowState;
    public int label;
    public Object input;
    public final ResponseMapper owner;

    public CheckContinuation(ResponseMapper parser, Continuation continuation) {
        super(continuation);
        this.owner = parser;

    }

    @Override
    public final Object k(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseResponse(null, this);
    }
}
