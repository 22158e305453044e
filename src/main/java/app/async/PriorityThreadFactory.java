/*
 * Creates threads that all get the same fixed name and run at the highest Java thread priority.
 */
package app.async;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    public final String threadName;

    public PriorityThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final Thread thread = new Thread(runnable, threadName);
        // 10 equals Thread.MAX_PRIORITY. The thread group's maximum can still lower it.
        thread.setPriority(10);
        return thread;
    }

}
