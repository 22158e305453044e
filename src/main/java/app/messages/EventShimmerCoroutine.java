/*
 * Coroutine body that starts the bottom shimmer of one event row and then gives it a new shimmer
 * configuration. Its only state is the adapter and row view captured at construction, so every
 * copy that f runs does the same work on the same view.
 */
package app.messages;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

/**
 * Like the vehicle start coroutine, but it acts on the row's R.id.shimmerBottom view. Each run builds a
 * fresh instance through i.
 */
public final class EventShimmerCoroutine extends P7.i_2
implements W7.p_2 {
    public final MessagesAdapter adapter;
    public final View rootView;

    public EventShimmerCoroutine(MessagesAdapter adapter, View view, kotlin.coroutines.Continuation continuation){
        super(2, continuation);
        this.adapter = adapter;
        rootView = view;
    }

    @Override
    public final Object f(Object object, Object object1) {
        // f runs k on the copy that i builds, not on this instance; the scope goes to i as its
        // unused obj argument.
        EventShimmerCoroutine coroutine = (EventShimmerCoroutine) i((kotlin.coroutines.Continuation) object1, (kotlinx.coroutines.CoroutineScope) object);
        kotlin.Unit unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj){
        return new EventShimmerCoroutine(adapter, rootView, continuation);
    }

    @Override
    public final Object k(Object o){
        J7.a.d(o);
        adapter.getClass();
        // rootView must contain a ShimmerFrameLayout with this id; otherwise findViewById gives
        // null and startShimmer fails.
        ShimmerFrameLayout l = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmerBottom);
        l.startShimmer();
        // The configuration is installed after the animation has been started;
        // VehicleListAdapter.stopShimmer builds the same chain with z 1.0 instead of 0.5.
        l.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2()
            .z(.5F))
            .A(500L))
            .B(0))
            .m());
        return J7.x_2.a;
    }
}
