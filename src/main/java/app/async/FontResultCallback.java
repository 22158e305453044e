/*
 * Finishes a font load held in a RequestHolder whose owner must be a LoadState. On success it
 * stores the font, builds the processor and hands every queued callback to the loader's handler
 * with the new status. On error it passes the failure to LoadState.fail.
 */
package app.async;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

import dispatch.ResultRunnable;

import requests.RequestHolder;

import support.IdentityCodeDialogBinding;

public final class FontResultCallback extends fontloading.ResultCallback {

    public final RequestHolder state;

    public FontResultCallback(RequestHolder state) {
        this.state = state;
    }

    @Override
    public final void onError(Throwable error) {
        LoadState loader = (LoadState) state.owner;
        loader.fail(error);
    }

    @Override
    public final void onLoaded(IdentityCodeDialogBinding info) {
        RequestHolder state = this.state;
        state.font = info;
        // Both branches get the set from ArraySets.create(), because newIntArraySet only forwards
        // to it.
        state.processor = new processing.ResourceLoader((IdentityCodeDialogBinding) state.font, ((LoadState) state.owner).processorConfig, ((LoadState) state.owner).processorOptions, Build.VERSION.SDK_INT >= 34 ? ArraySetFactory.newIntArraySet() : collections.ArraySets.create());
        LoadState loader = (LoadState) state.owner;
        loader.getClass();
        // The callbacks are copied and cleared while the write lock is held, then posted after
        // unlocking. No callback runs under the lock, and each queued callback is taken out
        // exactly once.
        final ArrayList list = new ArrayList<>();
        ReadWriteLock readWriteLock = ((ReadWriteLock) loader.lock);
        readWriteLock.writeLock().lock();
        try {
            loader.status = 1;
            list.addAll(loader.callbacks);
            loader.callbacks.clear();
        } finally {
            ((ReadWriteLock) loader.lock).writeLock().unlock();
        }
        loader.handler.post(new ResultRunnable(list, loader.status, null));
    }

}
