/*
 * Holds the saved state of a suspended ErrorResponseParser.parseErrorResponse call: an attempt
 * count, a value, the HttpResponse and label; k records what it gets in input, sets label's sign
 * bit and calls parseErrorResponse(null, this) again.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import P7.c_2;
import io.ktor.client.statement.HttpResponse;

public final class SaveContinuation extends c_2 {
    public int attempt;
    public Object value;
    public HttpResponse httpResponse;
    public int label;
    public Object input;
    public final ErrorResponseParser owner;

    public SaveContinuation(ErrorResponseParser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseErrorResponse(null, this);
    }
}
