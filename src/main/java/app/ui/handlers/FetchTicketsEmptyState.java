/*
 * Coroutine body that switches the ticket list screen to its empty state; FragmentEventCollector
 * launches it for TicketsEmptyState. f copies the block through i onto the given continuation and
 * runs k, which hides the shimmer, list and failure layouts and shows the empty layout.
 */
package app.ui.handlers;

import android.view.View;

import ui.binding.ScreenListBinding;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

public final class FetchTicketsEmptyState extends P7.i_2 implements W7.p_2 {
	public final OnlineTicketSupportFragment fragment;

	public FetchTicketsEmptyState(OnlineTicketSupportFragment onlineTicketSupportFragment, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = onlineTicketSupportFragment;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((FetchTicketsEmptyState) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new FetchTicketsEmptyState(this.fragment, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		ScreenListBinding screenListBinding = this.fragment.listBinding;
		X7.h_2.b(screenListBinding);
		View view = screenListBinding.ticketsShimmerViewLayout;
		X7.h_2.d(view, "ticketsShimmerViewLayout");
		view.setVisibility(8);
		View view2 = screenListBinding.ticketsRecyclerView;
		X7.h_2.d(view2, "ticketsRecyclerView");
		view2.setVisibility(8);
		View view3 = screenListBinding.failedToGetticketsListLayout;
		X7.h_2.d(view3, "failedToGetticketsListLayout");
		view3.setVisibility(8);
		View view4 = screenListBinding.ticketsListEmptyLayout;
		X7.h_2.d(view4, "ticketsListEmptyLayout");
		view4.setVisibility(0);
		// Stopping the swipe refresh indicator here means a pull-to-refresh that ends with no
		// tickets does not leave the spinner running.
		screenListBinding.swipeRefresh.setRefreshing(false);
		return J7.x_2.a;
	}
}
