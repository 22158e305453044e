package ir.velbezo.app.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.session.SessionManager;
import ir.velbezo.app.R;
import ui.binding.CompleteAddressBinding;

/**
 * The screen of the address step that completes the registration. Only what the built files use of it: its back press, which
 * BackCallbackDispatcher hands on entirely: no file shows more than a step back.
 */
public final class CompleteRegisterAddressFragment extends Fragment {
    /** The logout confirmation while it shows (ClickDispatcher kind 13 dismisses it before logging out). */
    public Dialog dialog;
    /** The session's logout and expiry handling (the injected SessionManager). */
    public SessionManager errorHandler;
    /** The screen's views while it has them (DispatchTask tag 17 scrolls its scrollView). */
    public CompleteAddressBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CompleteAddressBinding.bind(inflater.inflate(R.layout.fragment_complete_register_address, container, false));
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void j0() {
        // Back returns to the previous destination of the nav graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }
}
