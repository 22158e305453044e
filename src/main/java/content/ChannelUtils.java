/*
 * Helpers for byte channels and cancellation chains. writeChannel starts a writer coroutine on the
 * shared dispatcher with the caller's context and returns the channel it produces;
 * unwrapCancellation digs through wrapping CancellationExceptions to the first cause of another
 * type. The five sentinels are separate objects built with the same argument.
 */
package content;

import kotlin.coroutines.CoroutineContext;

import jvm.Intrinsics;

import builders.CoroutineBuilders;

import dispatch.DispatcherHolder;

import io.ktor.utils.io.ByteReadChannel;

import symbols.Symbol;

import java.util.concurrent.CancellationException;

public abstract class ChannelUtils {
    public static final Symbol firstSentinel = new Symbol(6);
    public static final Symbol secondSentinel = new Symbol(6);
    public static final Symbol thirdSentinel = new Symbol(6);
    public static final Symbol fourthSentinel = new Symbol(6);
    public static final Symbol fifthSentinel = new Symbol(6);

    public static final ByteReadChannel writeChannel(ByteReadChannel channel, CoroutineContext context, Long length, kotlin.jvm.functions.Function3 block) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The length, source channel and block go into the coroutine object, and the channel of
        // the started job is returned.
        return CoroutineBuilders.writeAsync(DispatcherHolder.dispatcher, context, true, new WriteChannelCoroutine(length, channel, block, null)).getChannel();
    }

    public static final Throwable unwrapCancellation(Throwable throwable) {
        Throwable current;
        Throwable next;
        // Follows getCause while the current throwable is a CancellationException, e.g. a
        // CancellationException caused by an IOException yields the IOException.
        for (current = throwable; current instanceof CancellationException; current = next.getCause()) {
            next = (CancellationException) current;
            // A cancellation that is its own cause would loop forever, so the original throwable
            // is returned instead.
            if (Intrinsics.areEqual(current, next.getCause())) {
                return throwable;
            }
        }
        // A chain that ends in null, such as a CancellationException with no cause, falls back to
        // the original throwable.
        return current != null ? current : throwable;
    }
}
