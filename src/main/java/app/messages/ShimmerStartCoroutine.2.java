package app.messages;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

/**
 * Coroutine body that calls b on the R.id.shimmer view and applies new builder settings. Each run
 * builds a fresh instance through i, carrying the same adapter and view.
 */
public final class ShimmerStartCoroutine extends P7.i_2
implements W7.p_2 {
    public final VehicleListAdapter adapter;
    public final View rootView;

    public ShimmerStartCoroutine(VehicleListAdapter adapter, View view, N7.d_2 continuation){
        this.adapter = adapter;
        rootView = view;
        super(2, continuation);
    }

    @Override
    public final Object f(Object object, Object object1) {
        ShimmerStartCoroutine coroutine = (ShimmerStartCoroutine) i((N7.d_2) object1, (h8.D_2) object);
        J7.x_2 unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj){
        return new ShimmerStartCoroutine(adapter, rootView, continuation);
    }

    /**
     * Runs without suspending and touches views, so it must be dispatched on the main thread.
     */
    @Override
    public final Object k(Object o){
        J7.a.d(o);
        adapter.getClass();
        ShimmerFrameLayout l = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        l.b();
        l.a(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2()
            .z(.5F))
            .A(500L))
            .B(0))
            .m());
        return J7.x_2.a;
    }
}
