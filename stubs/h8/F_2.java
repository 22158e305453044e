// Shortened name of the kotlinx.coroutines builders facade: r = launch (with its default
// arguments), d = MainScope, A = withContext.
package h8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class F_2 {
    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object A(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static CoroutineScope d() {
        return CoroutineScopeKt.MainScope();
    }
}
