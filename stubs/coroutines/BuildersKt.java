// Shortened name of the kotlinx.coroutines builders facade (package coroutines): r = launch with its default arguments, as h8.F_2.r (also under its own name launch,
// and as launch$default, the Kotlin default-arguments bridge that javac can't call on the real facade).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return h8.F_2.r(scope, context, start, block, defaults);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return h8.F_2.r(scope, context, start, block, defaults);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults, Object marker) {
        return h8.F_2.r(scope, context, start, block, defaults);
    }
}
