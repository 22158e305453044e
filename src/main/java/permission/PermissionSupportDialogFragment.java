/*
 * Builds the permission-rationale dialog on z_2. B picks up a parent that is a
 * LocationPermissionFragment, G drops it, and b0 turns the arguments, read through f_2, into a
 * non-cancellable dialog from K3.e_2. Both buttons share one PermissionClickListener, whose host
 * is the parent fragment or, without a parent, l().
 */
package permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import h2.f_2;

import i.z_2;

import ir.velbezo.app.ui.fragments.LocationPermissionFragment;

import app.backcallback.y_2;

public class PermissionSupportDialogFragment extends z_2 {

    public LocationPermissionFragment locationFragment;

    @Override
    public final void B(Context context) {
        super.B(context);
        androidx.fragment.app.Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // Any other kind of parent leaves locationFragment as it was.
            if (parentFragment instanceof LocationPermissionFragment) {
                this.locationFragment = (LocationPermissionFragment) parentFragment;
            }
        }
    }

    @Override
    public final void G() {
        super.G();
        this.locationFragment = null;
    }

    @Override
    public final Dialog b0() {
        setCancelable(false);
        // getDialog() can still be null while the dialog is being built, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        Bundle bundle = getArguments();

        f_2 args = new f_2(bundle);

        LocationPermissionFragment lFragment = PermissionSupportDialogFragment.this.locationFragment;

        PermissionClickListener dialogInterfaceOnClickListener = new PermissionClickListener();

        Object parentFragment = PermissionSupportDialogFragment.this.getParentFragment();
        // The host is the parent fragment when this fragment is nested; otherwise it is the value
        // of l().
        dialogInterfaceOnClickListener.host = parentFragment == null ? this.l() : parentFragment;

        dialogInterfaceOnClickListener.args = args;
        dialogInterfaceOnClickListener.fragment = lFragment;

        K3.e_2 b;

        // args.a picks the builder theme when it is positive.
        if (args.a > 0) {
            b = new K3.e_2(this.n(), args.a);
        } else {
            b = new K3.e_2(this.n());
        }

        i.b_2 params = (i.b_2) b.t;
        // The builder's parameters on t are set directly. k is turned off, g and i take the labels
        // args.c and args.d, h and j each take the same listener, and f takes args.e.
        params.k = false;

        params.g = (String) args.c;
        params.h = dialogInterfaceOnClickListener;
        params.i = (String) args.d;
        params.j = dialogInterfaceOnClickListener;
        params.f = (String) args.e;

        return b.b();
    }
}
