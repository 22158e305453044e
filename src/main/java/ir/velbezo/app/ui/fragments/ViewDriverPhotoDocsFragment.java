package ir.velbezo.app.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * The screen of the driver's photo documents. Only what the built files use of it: its back press, which
 * BackCallbackDispatcher hands on entirely (no file shows what it does).
 */
public final class ViewDriverPhotoDocsFragment extends Fragment {
    public void p0() {
    }
}
