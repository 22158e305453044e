package ir.velbezo.app.ui.fragments;

import android.content.Context;
import android.os.Bundle;

import app.backcallback.y_2;
import app.location.DriverLocationSender;
import app.session.SessionManager;

/**
 * The messages screen (job MS1). Only what the built files use of it so far: the context menu that
 * its menu icon opens (ClickDispatcher kind 15). The screen itself (layout, list, view model,
 * injection) comes with jobs MS1-MS3.
 */
public final class MessagesFragment extends y_2 {
    /** The screen's views (its title); set when the screen's view is made (job MS1). */
    public DriverLocationSender binding;

    /** The application's SessionManager, which the messages adapter takes at construction. */
    public SessionManager errorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application's SessionManager (its component's singleton), as Hilt would inject it.
        errorHandler = (SessionManager) ((app.di.ApplicationComponent) ((R5.b_2) requireContext().getApplicationContext()).e()).sessionManagerProvider.get();
    }

    /**
     * Opens the messages screen's context menu (job MS3). Its items belong to the screen's layout,
     * which comes with MS3; no built file shows them yet.
     */
    public void showContextMenu(Context context) {
    }
}
