package ir.velbezo.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import app.api.ApiClient;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.messages.VehicleListAdapter;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import app.remote.VehicleViewModel;
import app.remote.VehicleViewModelFactory;
import app.session.SessionManager;
import app.ui.handlers.VehiclesListLoadJob;
import ir.velbezo.app.R;
import kotlin.collections.CollectionsKt;
import ui.binding.VehiclesListBinding;

/**
 * The driver's vehicle list, opened from the profile's "my vehicles": the list request's states
 * (VehiclesListLoadJob into FlowCollectorRouter kind 9) show the loading placeholder, the rows (VehicleListAdapter,
 * whose row opens the vehicle's details), the empty notice or the failure; pull to refresh loads again, and the add
 * button opens the add-vehicle form.
 */
public final class VehiclesListFragment extends app.backcallback.y_2 {
    /** The vehicle screens' view model, shared through the activity (the list, the picked vehicle's details). */
    public VehicleViewModel vehicleViewModel;
    /** The signed-in driver's view model (its driver's token authorises the requests). */
    public HeaderViewModel mainViewModel;
    /** The application's SessionManager (the adapter's error handling). */
    public SessionManager errorHandler;
    /** MainActivity's nav host (the snackbars show on its view; the rows navigate through it). */
    public NavHostFragment navHostFragment;
    /** The rows, made when the view is. */
    public VehicleListAdapter vehiclesListAdapter;
    /** The screen's views while it has them. */
    public VehiclesListBinding binding;
    /** The vehicles the screen shows (none until a load answers). */
    public List<Object> vehicles = CollectionsKt.emptyList();

    public VehiclesListFragment() {
        super(R.layout.fragment_vehicles_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same activity-scoped view models and factories as the other vehicle screens.
        vehicleViewModel = new ViewModelProvider(requireActivity(),
                new VehicleViewModelFactory(new SessionHolder(new ApiClient(19, ApiProvider.getInstance()), 2))).get(VehicleViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity(),
                new CachedViewModelFactory(new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
        errorHandler = (SessionManager) ((app.di.ApplicationComponent) ((R5.b_2) requireContext().getApplicationContext()).e()).sessionManagerProvider.get();
    }

    @Override
    public void P(View view) {
        binding = VehiclesListBinding.bind(view);
        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        // The adapter's requests carry the driver's token.
        String token = mainViewModel.driver != null ? mainViewModel.driver.token : "";
        vehiclesListAdapter = new VehicleListAdapter(requireContext(), token, navHostFragment.getNavController(), navHostFragment,
                vehicleViewModel, this);
        binding.swipeRefresh.setOnRefreshListener(this::loadVehicles);
        binding.addVehicleButton.setOnClickListener(v -> navHostFragment.getNavController().navigate(R.id.addDetailsVehicleFragment));
        loadVehicles();
    }

    @Override
    public void F() {
        super.F();
        binding = null;
    }

    /** Asks for the driver's vehicles (VehiclesListLoadJob) in the view's lifetime. */
    public void loadVehicles() {
        h8.F_2.r(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), h8.N_2.c, null,
                new VehiclesListLoadJob(this, requireContext()), 2);
    }

    /** Keeps [list] as the vehicles the screen shows. */
    public void showState(List<Object> list) {
        vehicles = list;
    }

    /** The load's steps hand the vehicles they show to the fragment through this. */
    public static void showVehicles(VehiclesListFragment fragment, List<Object> list) {
        fragment.showState(list);
    }
}
