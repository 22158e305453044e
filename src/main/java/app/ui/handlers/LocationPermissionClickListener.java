/*
 * Handles both buttons of the location permission screen, using the action code fixed at
 * construction: 0 sends the user to the system location settings, and any other value asks the
 * fragment to request the permission.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import ir.velbezo.app.ui.fragments.LocationPermissionFragment;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final int action;
    public final LocationPermissionFragment fragment;

    public LocationPermissionClickListener(LocationPermissionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Opens the system location settings screen
                this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), null);
                return;
            default:
                // Every non-zero action takes this path.
                this.fragment.requestLocationPermission();
                return;
        }
    }
}
