/*
 * Calls closeInfoWindow() on an osmdroid Marker when run, so a caller can post the close as a
 * Runnable.
 */
package app.service;

import org.osmdroid.views.overlay.Marker;

/**
 * Every id closes the marker's info window (task.closeInfoWindow()); the id never changes behaviour.
 */
public final class TaskRunnable implements Runnable {
    public final int id;
    /**
     * The marker is fixed at construction; each run() acts on that same instance, and a null
     * marker would throw NullPointerException at the call.
     */
    public final Marker task;

    public TaskRunnable(Marker task, int id) {
        this.id = id;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                this.task.closeInfoWindow();
                return;
            case 1:
                this.task.closeInfoWindow();
                return;
            case 2:
                this.task.closeInfoWindow();
                return;
            case 3:
                this.task.closeInfoWindow();
                return;
            case 4:
                this.task.closeInfoWindow();
                return;
            default:
                this.task.closeInfoWindow();
                return;
        }
    }
}
