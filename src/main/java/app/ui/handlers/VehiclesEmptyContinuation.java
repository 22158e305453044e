/*
 * Coroutine body that switches the vehicles fragment to its empty state. The loading, list and
 * failure layouts are hidden, the empty layout is shown and the swipe refresh stops. It then hands
 * EMPTY to showVehicles. invoke builds a fresh instance through create and runs it with Unit; only
 * the fragment is carried over.
 */
package app.ui.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lists.EmptyListHolder;
import ir.velbezo.app.ui.fragments.VehiclesListFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ui.binding.VehiclesListBinding;

public final class VehiclesEmptyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final VehiclesListFragment fragment;

	public VehiclesEmptyContinuation(VehiclesListFragment vehiclesListFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = vehiclesListFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((VehiclesEmptyContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new VehiclesEmptyContinuation(this.fragment, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		VehiclesListFragment vehiclesListFragment = this.fragment;
		VehiclesListBinding vehiclesListBinding = vehiclesListFragment.binding;
		// A null binding throws here before any visibility changes; below, 8 hides and 0 shows, so
		// the empty layout ends up the only visible one of the four.
		Intrinsics.checkNotNull(vehiclesListBinding);
		((ConstraintLayout) vehiclesListBinding.vehiclesShimmerViewLayout).setVisibility(8);
		((RecyclerView) vehiclesListBinding.vehiclesRecyclerView).setVisibility(8);
		((ConstraintLayout) vehiclesListBinding.failedToGetVehiclesListLayout).setVisibility(8);
		((ConstraintLayout) vehiclesListBinding.vehiclesListEmptyLayout).setVisibility(0);
		((SwipeRefreshLayout) vehiclesListBinding.swipeRefresh).setRefreshing(false);
		// showVehicles runs here as on the loaded path, but with EMPTY in place of a result's
		// items.
		VehiclesListFragment.showVehicles(vehiclesListFragment, EmptyListHolder.EMPTY);
		return Unit.INSTANCE;
	}
}
