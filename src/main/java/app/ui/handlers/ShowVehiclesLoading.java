/*
 * Coroutine body that puts VehiclesListFragment's list into its loading look: the shimmer
 * placeholder is shown, the recycler, failure and empty layouts are removed, and the swipe refresh
 * indicator is turned on. It has the same shape as FetchTicketsEmptyState, which does this
 * four-way switch on the ticket screen with the empty layout chosen instead.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.velbezo.app.ui.fragments.VehiclesListFragment;

import ui.binding.VehiclesListBinding;

public final class ShowVehiclesLoading extends P7.i_2 implements W7.p_2 {
	public final VehiclesListFragment fragment;

	public ShowVehiclesLoading(VehiclesListFragment vehiclesListFragment, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = vehiclesListFragment;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((ShowVehiclesLoading) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new ShowVehiclesLoading(this.fragment, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		VehiclesListBinding vehiclesListBinding = this.fragment.binding;
		X7.h_2.b(vehiclesListBinding);

		// The binding fields are cast to ConstraintLayout, RecyclerView and SwipeRefreshLayout, so
		// each must hold that view type or the cast throws.
		View vehiclesShimmerViewLayout = (ConstraintLayout) vehiclesListBinding.vehiclesShimmerViewLayout;
		X7.h_2.d(vehiclesShimmerViewLayout, "vehiclesShimmerViewLayout");
		vehiclesShimmerViewLayout.setVisibility(View.VISIBLE);
		View vehiclesRecyclerView = (RecyclerView) vehiclesListBinding.vehiclesRecyclerView;
		X7.h_2.d(vehiclesRecyclerView, "vehiclesRecyclerView");
		vehiclesRecyclerView.setVisibility(View.GONE);
		View failedToGetVehiclesListLayout = (ConstraintLayout) vehiclesListBinding.failedToGetVehiclesListLayout;
		X7.h_2.d(failedToGetVehiclesListLayout, "failedToGetVehiclesListLayout");
		failedToGetVehiclesListLayout.setVisibility(View.GONE);
		View vehiclesListEmptyLayout = (ConstraintLayout) vehiclesListBinding.vehiclesListEmptyLayout;
		X7.h_2.d(vehiclesListEmptyLayout, "vehiclesListEmptyLayout");
		vehiclesListEmptyLayout.setVisibility(View.GONE);
		((SwipeRefreshLayout) vehiclesListBinding.swipeRefresh).setRefreshing(true);
		return J7.x_2.a;
	}
}
