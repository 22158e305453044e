package app.storage;

import java.util.function.Function;

public final class NewRefCounter implements Function {

    /**
     * FileLockManager's compute runs this for an absent key; the key only names the entry.
     */
    @Override
    public final Object apply(Object key) {
        X7.h_2.e((String) key, "it");
        return new UsageCounter();
    }
}
