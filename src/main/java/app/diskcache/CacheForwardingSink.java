/*
 * Wraps a delegate so that closing it also releases one open reference to a cache entry. When the
 * count reaches zero and the entry is flagged pendingRemoval, the entry is removed under the
 * cache's lock.
 */
package app.diskcache;

import N8.n_2;

import java.io.IOException;

public final class CacheForwardingSink extends n_2 {
    /**
     * Guards against double close, which would release the reference twice and drive the count
     * below zero.
     */
    public boolean closed;

    public final AbstractCache entry;
    public final DiskCache cache;

    public CacheForwardingSink(N8.d_2 delegate, DiskCache cache, AbstractCache entry) {
        super(delegate);
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (!closed) {
            closed = true;
            DiskCache diskCache = this.cache;
            AbstractCache entry = this.entry;
            synchronized (diskCache) {
                int refcount = entry.openSourceCount - 1;
                entry.openSourceCount = refcount;
                if (refcount == 0 && entry.pendingRemoval) {
                    diskCache.removeEntry(entry);
                }

            }
        }

    }
}
