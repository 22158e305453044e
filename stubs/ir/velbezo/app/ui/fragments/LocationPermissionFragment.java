// Stand-in for the first-commit LocationPermissionFragment.kt, which is left out of the build (see README):
// the Fragment that DialogClickListener branch 3 casts its target to. Delete this file when that one builds.
package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

public class LocationPermissionFragment extends Fragment {
}
