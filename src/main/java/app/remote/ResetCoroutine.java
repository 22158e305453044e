package app.remote;

import P7.i_2;
import W7.p_2;
import app.storage.OfflineState;

public final class ResetCoroutine extends i_2 implements p_2 {
    public final ServiceDetailsViewModel viewModel;
    public ResetCoroutine(ServiceDetailsViewModel receiver, N7.d_2 c) {
        super(2, c);
        this.viewModel = receiver;
    }

    /**
     * Runs the body on a fresh copy from i rather than on this instance. It returns unit whatever
     * k yields.
     */
    @Override
    public final Object f(Object p1, Object p2) {
        k8.d_2 cIface = (k8.d_2) p1;
        ResetCoroutine cont = (ResetCoroutine) i((N7.d_2) p2, cIface);
        J7.x_2 unit = J7.x_2.a;
        cont.k(unit);
        return unit;
    }

    /**
     * obj is ignored, so the copy shares only viewModel.
     */
    @Override
    public final N7.d_2 i(N7.d_2 completion, Object obj) {
        return new ResetCoroutine(this.viewModel, completion);
    }

    /**
     * Every run passes OfflineState.INSTANCE to loadingStateChannel, whatever it held before.
     */
    @Override
    public final Object k(Object result) {
        J7.a.d(result);
        this.viewModel.loadingStateChannel.J(null, OfflineState.INSTANCE);
        return J7.x_2.a;
    }
}
