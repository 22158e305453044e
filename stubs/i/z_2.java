// Stands for androidx.appcompat.app.AppCompatDialogFragment under its short name, extended by the
// permission rationale dialog: B = onAttach, G = onDetach, b0 = onCreateDialog, l = getActivity,
// n = getContext.
package i;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

public class z_2 extends AppCompatDialogFragment {
    @Override
    public void onAttach(Context context) {
        B(context);
    }

    public void B(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        G();
    }

    public void G() {
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return b0();
    }

    public Dialog b0() {
        return super.onCreateDialog(null);
    }

    public FragmentActivity l() {
        return getActivity();
    }

    public Context n() {
        return getContext();
    }
}
