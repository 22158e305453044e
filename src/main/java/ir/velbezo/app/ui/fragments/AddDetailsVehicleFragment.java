package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ui.binding.FormBinding;

/**
 * The screen of the vehicle details form of the registration. Only what the built files use of it: its back press, which
 * BackCallbackDispatcher hands on entirely: no file shows more than a step back; and what the plate form's
 * submit (ClickDispatcher kind 10) reads and sets.
 */
public final class AddDetailsVehicleFragment extends Fragment {
    /** The plate letter chosen on the letter spinner (VehicleSpinnerListener); empty until one is chosen. */
    public final MutableStateFlow<String> plateLetter = StateFlowKt.MutableStateFlow("");
    /** The plate as the form joins it: first part, letter, middle part, "_", region ("12b345_67"). */
    public final MutableStateFlow<String> modelText = StateFlowKt.MutableStateFlow("");
    /** The form's views while it has them (plate parts: phoneInput first, categorySpinner letter, emailInput middle, nameInput region). */
    public FormBinding binding;

    public void j0() {
        // Back returns to the previous destination of the nav graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }
}
