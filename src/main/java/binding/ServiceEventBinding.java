package binding;

import android.view.View;

/**
 * ServiceEventActivity's views (activity_service_event), filled by its onCreate once every required
 * view is found. The fields are read with casts (ServiceEventRunnable, ServiceEventObserver,
 * ServiceEventClickListener), so they are held as views.
 */
public final class ServiceEventBinding {
    /** Closes the screen. */
    public View backArrow;
    /** The day's events (RecyclerView). */
    public View eventList;
    /** The loading and error fragments' container (FrameLayout). */
    public View fragmentContainer;
    /** Says the day has no events, shown instead of them (TextView). */
    public View emptyText;
    /** The shown day in the day bar, "weekday | Y/m/d"; a tap opens the date picker (TextView). */
    public View dateText;
    /** The day's summary (RelativeLayout: its duration and top speed), hidden with the list on a day without events. */
    public View dateLayout;
    /** The next day (ImageView). */
    public View rightImage;
    /** The previous day (ImageView). */
    public View topLeftImage;
    /** The row of the day's duration and top speed (TableRow). */
    public View headerRow;
    /** The day's service duration (TextView). */
    public View durationText;
    /** The driver's top speed that day (TextView). */
    public View speedText;
}
