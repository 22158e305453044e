package ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.velbezo.app.R;

/**
 * The views of the vehicle list screen (fragment_vehicles_list) that its states switch between: the
 * loading placeholder, the list, the failure and the empty notice, inside the pull-to-refresh; and its
 * add button.
 */
public final class VehiclesListBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final View vehiclesShimmerViewLayout;
    public final RecyclerView vehiclesRecyclerView;
    public final View failedToGetVehiclesListLayout;
    public final View vehiclesListEmptyLayout;
    public final View addVehicleButton;

    public VehiclesListBinding(SwipeRefreshLayout swipeRefresh, View vehiclesShimmerViewLayout, RecyclerView vehiclesRecyclerView,
                               View failedToGetVehiclesListLayout, View vehiclesListEmptyLayout, View addVehicleButton) {
        this.swipeRefresh = swipeRefresh;
        this.vehiclesShimmerViewLayout = vehiclesShimmerViewLayout;
        this.vehiclesRecyclerView = vehiclesRecyclerView;
        this.failedToGetVehiclesListLayout = failedToGetVehiclesListLayout;
        this.vehiclesListEmptyLayout = vehiclesListEmptyLayout;
        this.addVehicleButton = addVehicleButton;
    }

    /** Binds the screen's inflated layout (its root is the pull-to-refresh). */
    public static VehiclesListBinding bind(View root) {
        return new VehiclesListBinding((SwipeRefreshLayout) root, root.findViewById(R.id.vehiclesShimmerViewLayout),
                root.findViewById(R.id.vehiclesRecyclerView), root.findViewById(R.id.failedToGetVehiclesListLayout),
                root.findViewById(R.id.vehiclesListEmptyLayout), root.findViewById(R.id.addVehicleButton));
    }

    // The same views under the names the list's error step (VehiclesListResultHandler) reads: its default is the
    // failure notice ("emptyLayout"), and a 404 shows the no-vehicles notice ("errorLayout").

    public View getLoadingLayout() {
        return vehiclesShimmerViewLayout;
    }

    public RecyclerView getRecyclerView() {
        return vehiclesRecyclerView;
    }

    public View getEmptyLayout() {
        return failedToGetVehiclesListLayout;
    }

    public View getErrorLayout() {
        return vehiclesListEmptyLayout;
    }
}
