package app.service;

import org.osmdroid.views.overlay.Marker;

/**
 * Posted to the UI thread by SchoolServiceDelayedPost (mode 5), two seconds after a tap on a marker of the school service's map opened its bubble:
 * closes the marker's info window. The mode tells the launchers apart; every mode closes the bubble.
 */
public final class SessionUiRunnable implements Runnable {
    public final Marker marker;
    public final int mode;

    public SessionUiRunnable(Marker marker, int mode) {
        this.marker = marker;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.marker.closeInfoWindow();
    }
}
