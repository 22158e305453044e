// Stand-in for the first-commit DetailsInfoVehicleFragment.kt, which is left out of the build (see README): the Fragment
// BackCallbackDispatcher hands its back press to (m0()). Delete this file when that one builds.
package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

public class DetailsInfoVehicleFragment extends Fragment {
    /** The screen's back press (its body is in DetailsInfoVehicleFragment.kt). */
    public void resetAndNavigateBack() {
    }
}
