// Shortened name of kotlinx.coroutines' Dispatchers.Default type (DefaultScheduler, internal), the declared type of
// h8.N_2.a: a dispatcher handing its work to Dispatchers.Default.
package o8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends CoroutineDispatcher {
    public static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }
}
