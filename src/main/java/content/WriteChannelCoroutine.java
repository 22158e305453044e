package content;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.WriterScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The writer block ChannelUtils.writeChannel starts: runs copyObserved (ObservedCopy.kt) in the
 * writer's scope over the source channel, with the body's length and the progress listener.
 */
public final class WriteChannelCoroutine implements Function2<WriterScope, Continuation<? super kotlin.Unit>, Object> {
    public final Long length;
    public final ByteReadChannel source;
    public final Function3 listener;

    public WriteChannelCoroutine(Long length, ByteReadChannel source, Function3 listener, Continuation<?> completion) {
        this.length = length;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public Object invoke(WriterScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ObservedCopyKt.copyObserved(scope, length, source, listener, continuation);
    }
}
