package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * The screen of the vehicle details form of the registration. Only what the built files use of it: its back press, which
 * BackCallbackDispatcher hands on entirely: no file shows more than a step back.
 */
public final class AddDetailsVehicleFragment extends Fragment {
    public void j0() {
        // Back returns to the previous destination of the nav graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }
}
