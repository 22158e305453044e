package app.messages;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

/**
 * Like the vehicle start coroutine, but it acts on the R.id.eventsShimmer view. Each run builds a
 * fresh instance through i.
 */
public final class EventShimmerCoroutine extends P7.i_2
implements W7.p_2 {
    public final MessagesAdapter adapter;
    public final View rootView;

    public EventShimmerCoroutine(MessagesAdapter adapter, View view, N7.d_2 continuation){
        this.adapter = adapter;
        rootView = view;
        super(2, continuation);
    }

    @Override
    public final Object f(Object object, Object object1) {
        EventShimmerCoroutine coroutine = (EventShimmerCoroutine) i((N7.d_2) object1, (h8.D_2) object);
        J7.x_2 unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj){
        return new EventShimmerCoroutine(adapter, rootView, continuation);
    }

    /**
     * Runs without suspending and touches views, so it must be dispatched on the main thread.
     */
    @Override
    public final Object k(Object o){
        J7.a.d(o);
        adapter.getClass();
        ShimmerFrameLayout l = (ShimmerFrameLayout) rootView.findViewById(R.id.eventsShimmer);
        l.b();
        l.a(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2()
            .z(.5F))
            .A(500L))
            .B(0))
            .m());
        return J7.x_2.a;
    }
}
