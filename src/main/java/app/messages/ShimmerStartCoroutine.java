package app.messages;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

// Starts the shimmer loading animation of a ticket list item, or (the second copy of this class, merged
// here) of a vehicles list row: the row's R.id.shimmer.
public final class ShimmerStartCoroutine extends P7.i_2 implements W7.p_2 {
    public final TicketListAdapter owner;
    public final TicketListViewHolder holder;
    /** The vehicles list's adapter (a VehicleListAdapter) and row, when built by the second constructor. */
    public final Object adapter;
    public final View rootView;

    public ShimmerStartCoroutine(TicketListAdapter owner, TicketListViewHolder holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.holder = holder;
        this.adapter = null;
        this.rootView = null;
    }

    /**
     * Coroutine body that calls b on the R.id.shimmer view and applies new builder settings. Each run
     * builds a fresh instance through i, carrying the same adapter and view.
     */
    public ShimmerStartCoroutine(Object adapter, View view, kotlin.coroutines.Continuation continuation){
        super(2, continuation);
        this.adapter = adapter;
        rootView = view;
        this.owner = null;
        this.holder = null;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((ShimmerStartCoroutine) this.i((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).k(J7.x_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        if (holder == null) {
            return new ShimmerStartCoroutine(adapter, rootView, continuation);
        }
        return new ShimmerStartCoroutine(this.owner, this.holder, continuation);
    }

    /**
     * Runs without suspending and touches views, so it must be dispatched on the main thread.
     */
    @Override
    public final Object k(Object o) {
        J7.a.d(o);
        if (holder == null) {
        adapter.getClass();
        ShimmerFrameLayout l = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        l.startShimmer();
        l.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2()
            .z(.5F))
            .A(500L))
            .B(0))
            .m());
        return J7.x_2.a;
        }

        View view = holder.a;
        X7.h_2.d(view, "itemView");
        owner.getClass();
        // The shimmer layout is found by a raw resource id. It must exist in the item layout, or
        // startShimmer() is called on null.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view.findViewById(2131428755);
        shimmerLayout.startShimmer();
        // This builder chain matches hideShimmer but uses 0.5F where hideShimmer uses 1.0F.
        shimmerLayout.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2().z(0.5F)).A(500L)).B(0)).m());
        return J7.x_2.a;
    }
}
