package ir.velbezo.app.ui.fragments;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.session.SessionManager;

/**
 * The screen of the address step that completes the registration. Only what the built files use of it: its back press, which
 * BackCallbackDispatcher hands on entirely: no file shows more than a step back.
 */
public final class CompleteRegisterAddressFragment extends Fragment {
    /** The logout confirmation while it shows (ClickDispatcher kind 13 dismisses it before logging out). */
    public Dialog dialog;
    /** The session's logout and expiry handling (the injected SessionManager). */
    public SessionManager errorHandler;

    public void j0() {
        // Back returns to the previous destination of the nav graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }
}
