// Stands for kotlin.coroutines.AbstractCoroutineContextElement under its short name, the base of
// p8.a (the project's copy of kotlinx.coroutines' CoroutineDispatcher). A null key (p8.a passes
// one) is the dispatcher's own: ContinuationInterceptor.Key.
package N7;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class a extends AbstractCoroutineContextElement {
    protected a(CoroutineContext.Key<?> key) {
        super(key != null ? key : ContinuationInterceptor.Key);
    }
}
