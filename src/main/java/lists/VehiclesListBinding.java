package lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.velbezo.app.R;

/**
 * The views of the vehicle list screen (fragment_vehicles_list) that its states switch between: the
 * loading placeholder, the list, the failure and the empty notice, inside the pull-to-refresh.
 */
public final class VehiclesListBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final View vehiclesShimmerViewLayout;
    public final RecyclerView vehiclesRecyclerView;
    public final View failedToGetVehiclesListLayout;
    public final View vehiclesListEmptyLayout;

    public VehiclesListBinding(SwipeRefreshLayout swipeRefresh, View vehiclesShimmerViewLayout, RecyclerView vehiclesRecyclerView,
                               View failedToGetVehiclesListLayout, View vehiclesListEmptyLayout) {
        this.swipeRefresh = swipeRefresh;
        this.vehiclesShimmerViewLayout = vehiclesShimmerViewLayout;
        this.vehiclesRecyclerView = vehiclesRecyclerView;
        this.failedToGetVehiclesListLayout = failedToGetVehiclesListLayout;
        this.vehiclesListEmptyLayout = vehiclesListEmptyLayout;
    }

    /** Binds the screen's inflated layout (its root is the pull-to-refresh). */
    public static VehiclesListBinding bind(View root) {
        return new VehiclesListBinding((SwipeRefreshLayout) root, root.findViewById(R.id.vehiclesShimmerViewLayout),
                root.findViewById(R.id.vehiclesRecyclerView), root.findViewById(R.id.failedToGetVehiclesListLayout),
                root.findViewById(R.id.vehiclesListEmptyLayout));
    }
}
