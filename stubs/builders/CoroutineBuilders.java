// Stands for ktor-io's coroutine builders (io.ktor.utils.io.CoroutinesKt) under a renamed name: writeAsync =
// writer(scope, context, autoFlush, block), a coroutine writing into a new channel that its job's channel reads.
package builders;

import io.ktor.utils.io.CoroutinesKt;
import io.ktor.utils.io.WriterJob;
import io.ktor.utils.io.WriterScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static WriterJob writeAsync(CoroutineScope scope, CoroutineContext context, boolean autoFlush,
            Function2<? super WriterScope, ? super Continuation<? super Unit>, ?> block) {
        return CoroutinesKt.writer(scope, context, autoFlush, block);
    }
}
