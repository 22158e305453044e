package app.location.tasks;

import java.util.concurrent.CancellationException;

/**
 * Copies the outcome of source into future. Both variants run identical code.
 */
public final class FutureCompletionRunnable implements Runnable {
    public final int variant;
    public final h8.k future;
    public final o1.k source;

    public FutureCompletionRunnable(h8.k kVar, o1.k kVar2, int i) {
        this.variant = i;
        this.future = kVar;
        this.source = kVar2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        h8.k completion = this.future;
        switch (this.variant) {
            case 0:
                try {
                    completion.s(this.source.get());
                    return;
                } catch (Throwable error) {
                    // The cause, when present, is passed on instead of the wrapper thrown by
                    // get(). With no cause, the throwable itself is used.
                    Throwable cause = error.getCause();
                    Throwable failure = cause;
                    if (cause == null) {
                        failure = error;
                    }
                    // The instanceof test is on the thrown error, not on its cause. A cancellation
                    // goes to l(); any other failure is wrapped by J7.a.b and passed to s().
                    if (error instanceof CancellationException) {
                        completion.l(failure);
                        return;
                    } else {
                        completion.s(J7.a.b(failure));
                        return;
                    }
                }
            default:
                try {
                    completion.s(this.source.get());
                    return;
                } catch (Throwable error2) {
                    Throwable cause2 = error2.getCause();
                    Throwable failure2 = cause2;
                    if (cause2 == null) {
                        failure2 = error2;
                    }
                    if (error2 instanceof CancellationException) {
                        completion.l(failure2);
                        return;
                    } else {
                        completion.s(J7.a.b(failure2));
                        return;
                    }
                }
        }
    }
}
