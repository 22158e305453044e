// Shortened name of kotlinx.coroutines.flow.FlowCollector as the app's Java collectors implement it: emit runs c.
package k8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface d_2 extends FlowCollector<Object> {
    Object c(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return c(value, continuation);
    }
}
