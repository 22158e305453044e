/*
 * Handles both buttons of the permission-rationale dialog. The positive button asks the host to
 * request the permissions in args.f with request code args.b. Any other button hands those
 * permissions to the LocationPermissionFragment, if one is set. The dialog fragments fill host,
 * fragment and args before the dialog is shown.
 */
package permission;

import X7.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;

import h2.f_2;

import ir.velbezo.app.ui.fragments.LocationPermissionFragment;

import java.util.Arrays;

import app.backcallback.y_2;

public final class PermissionClickListener implements DialogInterface.OnClickListener {

    public Object host;
    public LocationPermissionFragment fragment;
    public f_2 args;


    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // args must be set before any click, since args.b is read for every button.
        int requestCode = args.b;

        if (which == DialogInterface.BUTTON_POSITIVE) {

            String[] permissions = (String[]) args.f;

            // Request the permission(s)
            if (host instanceof y_2) {
                y_2 f = (y_2) host;
                if (f.getHost() == null) {
                    throw new IllegalStateException("Fragment " + f + " not attached to Activity");
                }

                // The fragment's manager queues the request and launches it (Fragment.requestPermissions).
                f.requestPermissions(permissions, requestCode);

            } else if (host instanceof Activity) {
                Activity activity = (Activity) host;
                // Activities go through j9.a, with 1 for an AppCompatActivity and 0 for any other
                // activity.
                if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                    new j9.a(activity, 1).o(requestCode, permissions);
                } else {
                    new j9.a(activity, 0).o(requestCode, permissions);
                }
            } else {
                // A null host also ends up here, because instanceof is false for null.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }

        } else {
            // With no fragment set, a non-positive click does nothing.
            if (fragment != null) {
                // Pass the requested permissions back to the fragment
                fragment.handlePermissions(Arrays.asList((String[]) args.f));
            }
        }
    }
}
