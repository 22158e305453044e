package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * The personal-details step of the registration. Nothing of its own is used by the built files:
 * BackCallbackDispatcher kind 6 returns from it to the login screen.
 */
public final class BasicRegisterPersonalFragment extends Fragment {
}
