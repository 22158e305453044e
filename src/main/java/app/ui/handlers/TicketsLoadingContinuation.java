/*
 * Coroutine body that puts OnlineTicketSupportFragment's ticket list into its loading state. The
 * shimmer layout becomes visible, the list, failure and empty layouts are hidden, and the
 * swipe-refresh spinner starts. f makes a fresh instance via i and runs k with Unit immediately.
 */
package app.ui.handlers;

import android.view.View;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import ui.binding.ScreenListBinding;

public final class TicketsLoadingContinuation extends P7.i_2 implements W7.p_2 {
    public final OnlineTicketSupportFragment fragment;

    public TicketsLoadingContinuation(OnlineTicketSupportFragment onlineTicketSupportFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = onlineTicketSupportFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        TicketsLoadingContinuation continuation = (TicketsLoadingContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new TicketsLoadingContinuation(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        ScreenListBinding screenListBinding = this.fragment.listBinding;
        X7.h_2.b(screenListBinding);
        View view = screenListBinding.ticketsShimmerViewLayout;
        X7.h_2.d(view, "ticketsShimmerViewLayout");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so of the four layouts only the shimmer
        // is shown.
        view.setVisibility(0);
        View view2 = screenListBinding.ticketsRecyclerView;
        X7.h_2.d(view2, "ticketsRecyclerView");
        view2.setVisibility(8);
        View view3 = screenListBinding.failedToGetticketsListLayout;
        X7.h_2.d(view3, "failedToGetticketsListLayout");
        view3.setVisibility(8);
        View view4 = screenListBinding.ticketsListEmptyLayout;
        X7.h_2.d(view4, "ticketsListEmptyLayout");
        view4.setVisibility(8);
        // The spinner is left running. TicketSupportContinuation sets it back to false once the
        // list arrives.
        screenListBinding.swipeRefresh.setRefreshing(true);
        return J7.x_2.a;
    }
}
