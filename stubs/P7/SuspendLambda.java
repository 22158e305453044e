// Shortened name of kotlin.coroutines.jvm.internal.SuspendLambda as the vehicle photo steps extend it (their other
// members keep the real names): create runs i.
package P7;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation i(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(completion, value);
    }
}
