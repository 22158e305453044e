// Stand-in for the first-commit ViewVehiclePhotoDocsFragment.kt, which is left out of the build (see README): the Fragment
// BackCallbackDispatcher hands its back press to (o0()). Delete this file when that one builds.
package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

public class ViewVehiclePhotoDocsFragment extends Fragment {
    /** The screen's back press (its body is in ViewVehiclePhotoDocsFragment.kt). */
    public void handleBackPress() {
    }
}
