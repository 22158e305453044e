package app.service;

import org.osmdroid.views.overlay.Marker;

/**
 * Posted to the UI thread by OrgServiceDelayedUpdate (mode 0) and OrgServiceDelayedRefresh (mode 1), two seconds after a tap on an organisation-service marker opened its bubble:
 * closes the marker's info window. The mode tells the launchers apart; every mode closes the bubble.
 */
public final class OrgServiceUiRunnable implements Runnable {
    public final Marker marker;
    public final int mode;

    public OrgServiceUiRunnable(Marker marker, int mode) {
        this.marker = marker;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.marker.closeInfoWindow();
    }
}
