// Stands for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private in the served emoji2
// 1.3.0, its mLock and mExecutor private) as BackgroundDefaultLoader's load step (TaskRunnable kind 0) uses it: a
// loader (LoaderCallback) whose executor is set under its lock.
package app.async;

import java.util.concurrent.Executor;

public abstract class ProviderImpl implements LoaderCallback {
    public final Object lock = new Object();
    public Executor executor;
}
