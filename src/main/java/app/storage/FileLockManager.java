package app.storage;

import java.util.concurrent.ConcurrentHashMap;

public final class FileLockManager {
    public final ConcurrentHashMap locks = new ConcurrentHashMap();

    public final Object withLock(String filePath, W7.a action) {
        X7.h_2.e(filePath, "filePath");
        // Keyed by the exact path string, so two spellings of one file get separate locks. The
        // count is raised inside compute, so a caller leaving cannot remove the entry in between.
        Object entry = this.locks.compute(filePath, (key, value) -> {
            UsageCounter current = (UsageCounter)(value != null ? value : new NewRefCounter().apply(key));
            current.count.incrementAndGet();
            return current;
        });
        X7.h_2.d(entry, "compute(...)");
        UsageCounter counter = (UsageCounter)entry;

        Object result;
        try {
            synchronized(counter) {
                result = action.a();
            }
        } finally {
            // The last caller out removes the entry, so idle paths do not accumulate.
            this.locks.computeIfPresent(filePath, (key, value) ->
                ((UsageCounter)value).count.decrementAndGet() <= 0 ? null : value);

        }

        return result;
    }
}
