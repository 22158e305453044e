/*
 * Moves the outcome of a Guava ListenableFuture into a kotlinx CancellableContinuation when run.
 * The value from get() resumes the continuation, and a CancellationException cancels it. Any other
 * failure resumes it with the error passed through J7.a.b. get() blocks until the source finishes,
 * so running this before the future is done holds the calling thread. The variant field picks a
 * switch branch, but both branches perform identical steps.
 */
package app.location.tasks;

import java.util.concurrent.CancellationException;

public final class FutureCompletionRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 takes the first case and any other value takes the default,
     * with the same effect.
     */
    public final int variant;
    public final kotlinx.coroutines.CancellableContinuation future;
    public final com.google.common.util.concurrent.ListenableFuture source;

    public FutureCompletionRunnable(kotlinx.coroutines.CancellableContinuation kVar, com.google.common.util.concurrent.ListenableFuture kVar2, int i) {
        this.variant = i;
        this.future = kVar;
        this.source = kVar2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        kotlinx.coroutines.CancellableContinuation completion = this.future;
        switch (this.variant) {
            case 0:
                try {
                    completion.resumeWith(this.source.get());
                    return;
                } catch (Throwable error) {
                    // get() reports a failed source wrapped, for example in an ExecutionException
                    // around the real error. The cause is unwrapped, and the thrown object itself
                    // is kept when it has no cause.
                    Throwable cause = error.getCause();
                    Throwable failure = cause;
                    if (cause == null) {
                        failure = error;
                    }
                    // The cancellation test looks at the thrown object, not the unwrapped cause. A
                    // cancelled source therefore cancels the continuation instead of resuming it
                    // with an error.
                    if (error instanceof CancellationException) {
                        completion.cancel(failure);
                        return;
                    } else {
                        completion.resumeWith(J7.a.b(failure));
                        return;
                    }
                }
            default:
                try {
                    completion.resumeWith(this.source.get());
                    return;
                } catch (Throwable error2) {
                    Throwable cause2 = error2.getCause();
                    Throwable failure2 = cause2;
                    if (cause2 == null) {
                        failure2 = error2;
                    }
                    if (error2 instanceof CancellationException) {
                        completion.cancel(failure2);
                        return;
                    } else {
                        completion.resumeWith(J7.a.b(failure2));
                        return;
                    }
                }
        }
    }
}
