package app.storage;

import app.backcallback.HostActivity;

/**
 * The app's base activity (a HostActivity: the screens' fragments read their host under that name). Its exit confirmation's yes button (ClickDispatcher kind 6) closes the
 * dialog, and when exitOnConfirm is set also closes the app.
 */
public abstract class BaseActivity extends HostActivity {
    /** Whether the confirmation dialog's yes button ends the app (otherwise it only closes the dialog). */
    public boolean exitOnConfirm;
}
