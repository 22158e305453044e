/*
 * Forwards a font result or error to a wrapped callback, then shuts down the pool that produced
 * it, so the pool is released once the outcome is reported.
 */
package app.async;

import java.util.concurrent.ThreadPoolExecutor;

import support.IdentityCodeDialogBinding;

public final class ShutdownCallback extends fontloading.ResultCallback {

    public final fontloading.ResultCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(fontloading.ResultCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable th) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            delegate.onError(th);
        } finally {
            // The finally block shuts the pool down even when the delegate throws. Shutdown lets
            // queued tasks finish but refuses new ones.
            executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(IdentityCodeDialogBinding finalTypeface) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            delegate.onLoaded(finalTypeface);
        } finally {
            executor.shutdown();
        }
    }

}
