/*
 * Sets a ServiceDetailsViewModel's loading-state channel to OfflineState.INSTANCE when run.
 */
package app.remote;

import P7.i_2;
import W7.p_2;
import app.storage.OfflineState;

public final class ResetCoroutine extends i_2 implements p_2 {
    public final ServiceDetailsViewModel viewModel;
    public ResetCoroutine(ServiceDetailsViewModel receiver, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.viewModel = receiver;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        kotlinx.coroutines.flow.FlowCollector cIface = (kotlinx.coroutines.flow.FlowCollector) p1;
        // i builds a fresh instance tied to the same view model and ignores its second argument,
        // so the collector is not kept; f runs that copy rather than this object.
        ResetCoroutine cont = (ResetCoroutine) i((kotlin.coroutines.Continuation) p2, cIface);
        kotlin.Unit unit = J7.x_2.a;
        cont.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object obj) {
        return new ResetCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object k(Object result) {
        J7.a.d(result);
        // Nothing suspends here, so the state has changed by the time f returns.
        this.viewModel.getLoadingStateChannel().setValue(OfflineState.INSTANCE);
        return J7.x_2.a;
    }
}
