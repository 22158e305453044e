package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * The screen of the vehicle details form of the registration. Only what the built files use of it: its back press, which
 * BackCallbackDispatcher hands on entirely (no file shows what it does).
 */
public final class AddDetailsVehicleFragment extends Fragment {
    public void j0() {
    }
}
