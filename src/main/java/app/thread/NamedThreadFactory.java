/*
 * A ThreadFactory that gives every new thread the same stored name and daemon flag; the name
 * passes through h_2.e on each call before the thread is built.
 */
package app.thread;

import X7.h_2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        h_2.e(str, "$name");
        var thread = new Thread(runnable, str);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
