// Shortened name of kotlinx.coroutines' Dispatchers.IO type (DefaultIoScheduler, internal), the declared type of
// h8.N_2.c: a dispatcher handing its work to Dispatchers.IO.
package o8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 extends CoroutineDispatcher {
    public static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }
}
