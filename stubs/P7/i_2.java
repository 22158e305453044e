// Shortened name of kotlin.coroutines.jvm.internal.SuspendLambda, the base of the app's suspend
// lambdas: invokeSuspend runs k, create runs i, invoke (W7.p_2) runs f.
package P7;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object k(Object result);

    public abstract Continuation i(Continuation completion, Object value);

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(completion, value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return i(completion, null);
    }
}
