package app.location;

import android.view.View;

/**
 * Views of the messages screen (MessagesFragment.binding; the name its callers give this binding).
 * Only what the built files read: the screen's title, which the messages adapter writes per mode.
 */
public final class DriverLocationSender {
    public final View titleView;

    public DriverLocationSender(View titleView) {
        this.titleView = titleView;
    }
}
