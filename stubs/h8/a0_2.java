// Shortened name of kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (internal): the dispatcher of an executor
// (Executor.asCoroutineDispatcher): dispatch runs the block on the executor, close shuts an ExecutorService down.
package h8;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class a0_2 extends ExecutorCoroutineDispatcher {
    private final Executor executor;

    public a0_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
