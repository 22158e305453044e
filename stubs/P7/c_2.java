// Shortened name of kotlin.coroutines.jvm.internal.ContinuationImpl: invokeSuspend runs k.
package P7;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object k(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }
}
