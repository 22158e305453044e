package app.storage;

import java.util.concurrent.ConcurrentHashMap;

public final class FileLockManager {
    public final ConcurrentHashMap locks = new ConcurrentHashMap();

    public final Object withLock(String filePath, W7.a action) {
        X7.h_2.e(filePath, "filePath");
        // Keyed by the exact path string, so two spellings of one file get separate locks.
        Object entry = this.locks.computeIfAbsent(filePath, new NewRefCounter());
        X7.h_2.d(entry, "computeIfAbsent(...)");
        UsageCounter counter = (UsageCounter)entry;
        counter.count.incrementAndGet();

        Object result;
        try {
            synchronized(counter) {
                result = action.a();
            }
        } finally {
            UsageCounter current = (UsageCounter)this.locks.get(filePath);
            // The last caller out removes the entry, so idle paths do not accumulate.
            if (current != null && current.count.decrementAndGet() <= 0) {
                this.locks.remove(filePath);
            }

        }

        return result;
    }
}
