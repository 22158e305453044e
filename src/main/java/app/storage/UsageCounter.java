package app.storage;

import java.util.concurrent.atomic.AtomicInteger;

public final class UsageCounter {
    /**
     * Counts callers holding or waiting; the object also serves as the monitor.
     */
    public final AtomicInteger count = new AtomicInteger(0);
}
