/*
 * Coroutine body that shows a loaded vehicle list in the vehicles fragment. It hides the loading,
 * failure and empty layouts, shows the recycler view and stops the swipe refresh. It then takes
 * the items from the result, stores them in the view model, hands them to the fragment and rebinds
 * the adapter with a new vertical layout manager. invoke builds a fresh instance through create
 * with the same fragment, result and context and runs it with Unit. The fragment's binding, view
 * model and adapter must all be set first.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.storage.ActionState;
import app.storage.BatchState;
import app.remote.VehicleViewModel;
import app.messages.VehicleListAdapter;
import ir.velbezo.app.ui.fragments.VehiclesListFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ui.binding.VehiclesListBinding;

import java.util.List;

public final class LoadVehiclesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final VehiclesListFragment fragment;
	/**
	 * Must be a BatchState at run time, or the cast in invokeSuspend fails.
	 */
	public final ActionState result;
	/**
	 * Used only to build the layout manager.
	 */
	public final Context context;

	public LoadVehiclesContinuation(VehiclesListFragment vehiclesListFragment, ActionState actionState, Context context, Continuation continuation) {
		super(2, continuation);
		this.fragment = vehiclesListFragment;
		this.result = actionState;
		this.context = context;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((LoadVehiclesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		ActionState actionState = this.result;
		Context context = this.context;
		return new LoadVehiclesContinuation(this.fragment, actionState, context, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		VehiclesListFragment vehiclesListFragment = this.fragment;
		VehiclesListBinding vehiclesListBinding = vehiclesListFragment.binding;
		// A null binding throws here before any view changes; below, visibility 8 hides a view and
		// 0 shows it, so only the list stays visible and the refresh indicator stops.
		Intrinsics.checkNotNull(vehiclesListBinding);
		((ConstraintLayout) vehiclesListBinding.vehiclesShimmerViewLayout).setVisibility(8);
		RecyclerView vehiclesRecyclerView = (RecyclerView) vehiclesListBinding.vehiclesRecyclerView;
		vehiclesRecyclerView.setVisibility(0);
		((ConstraintLayout) vehiclesListBinding.failedToGetVehiclesListLayout).setVisibility(8);
		((ConstraintLayout) vehiclesListBinding.vehiclesListEmptyLayout).setVisibility(8);
		((SwipeRefreshLayout) vehiclesListBinding.swipeRefresh).setRefreshing(false);
		BatchState batchState = (BatchState) this.result;
		// The items are cast to List without any check on their element type.
		List vehicles = (List) batchState.items;
		VehicleViewModel vehicleViewModel = vehiclesListFragment.vehicleViewModel;
		if (vehicleViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vehicleViewModel");
			throw null;
		}
		// The list goes into the view model first, then to showVehicles, and only then is the
		// adapter told its data changed.
		vehicleViewModel.vehicleList.setValue(vehicles);
		VehiclesListFragment.showVehicles(vehiclesListFragment, vehicles);
		VehicleListAdapter vehiclesListAdapter = vehiclesListFragment.vehiclesListAdapter;
		if (vehiclesListAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vehiclesListAdapter");
			throw null;
		}
		vehiclesListAdapter.notifyDataSetChanged();
		// A new layout manager is created on every run, replacing any earlier one; orientation 1
		// lays the items out vertically.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
		linearLayoutManager.setOrientation(1);
		vehiclesRecyclerView.setLayoutManager(linearLayoutManager);
		VehicleListAdapter vehiclesListAdapter2 = vehiclesListFragment.vehiclesListAdapter;
		if (vehiclesListAdapter2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vehiclesListAdapter");
			throw null;
		}
		// Setting the adapter after notifyDataSetChanged attaches it even if the recycler had none
		// before.
		vehiclesRecyclerView.setAdapter(vehiclesListAdapter2);
		return Unit.INSTANCE;
	}
}
