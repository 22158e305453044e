/*
 * Holds the saved state of a suspended RetryHandler.output call: an attempt count, a handler, the
 * last HttpResponse and label; k records the value it is given, sets label's sign bit and calls
 * output(null, this) again.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import P7.c_2;
import io.ktor.client.statement.HttpResponse;

public final class RetryContinuation extends c_2 {
    public int attempt;
    public RetryHandler handler;
    public HttpResponse httpResponse;
    public int label;
    public Object input;
    public final RetryHandler owner;

    public RetryContinuation(RetryHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.output(null, this);
    }
}
