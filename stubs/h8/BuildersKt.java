// Second shortened name of the kotlinx.coroutines builders facade (h8.F_2): r = launch with its default arguments.
package h8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return F_2.r(scope, context, start, block, defaults);
    }
}
