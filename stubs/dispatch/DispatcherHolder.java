// Stands for kotlinx.coroutines.GlobalScope under a renamed name: dispatcher = GlobalScope (the scope ktor's
// observed body copy runs in).
package dispatch;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final CoroutineScope dispatcher = GlobalScope.INSTANCE;
}
