/*
 * Builds the permission-rationale dialog on the platform DialogFragment, reading its arguments
 * through f_2. Both buttons share one PermissionClickListener, whose host is the activity and
 * whose fragment is locationFragment as it stands when the dialog is created. The dialog cannot be
 * cancelled, so the user must press a button.
 */
package permission;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import h2.f_2;

import ir.velbezo.app.ui.fragments.LocationPermissionFragment;

public final class PermissionDialogFragment extends DialogFragment {

    public LocationPermissionFragment locationFragment;
    public boolean stateSaved = false;

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        if (getParentFragment() != null) {
            getParentFragment();
            getParentFragment();

        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        // Cancelling is turned off on the fragment and again on the builder, so back presses and
        // outside taps leave the dialog open.
        setCancelable(false);

        Bundle bundle = getArguments();
        f_2 args = new f_2(bundle);

        LocationPermissionFragment lFragment = PermissionDialogFragment.this.locationFragment;

        PermissionClickListener dialogInterfaceOnClickListener = new PermissionClickListener();

        dialogInterfaceOnClickListener.host = getActivity();
        dialogInterfaceOnClickListener.args = args;
        dialogInterfaceOnClickListener.fragment = lFragment;

        AlertDialog.Builder b;
        // args.a picks the dialog theme when it is positive; 0 or less uses the default theme.
        if (args.a > 0) {
            b = new AlertDialog.Builder(this.getActivity(), args.a);
        } else {
            b = new AlertDialog.Builder(this.getActivity());
        }

        b.setCancelable(false);
        // args.c labels the positive button and args.d the negative one, and args.e becomes the
        // message.
        b.setPositiveButton((String) args.c, dialogInterfaceOnClickListener);
        b.setNegativeButton((String) args.d, dialogInterfaceOnClickListener);

        b.setMessage((String) args.e);

        return b.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Records that state was saved before handing on to the super call.
        this.stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the fragment reference once detached, so any dialog built later gets a null
        // fragment.
        this.locationFragment = null;
    }
}
