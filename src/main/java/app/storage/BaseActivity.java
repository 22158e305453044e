package app.storage;

import app.backcallback.HostActivity;

/**
 * The app's base activity (a HostActivity: the screens' fragments read their host under that name). Its exit confirmation's yes button (ClickDispatcher kind 6) closes the
 * dialog, and when exitOnConfirm is set also closes the app.
 */
public abstract class BaseActivity extends HostActivity {
    /** Whether the confirmation dialog's yes button ends the app (otherwise it only closes the dialog). */
    public boolean exitOnConfirm;

    /** The in-app broadcast that closes the app's screens: its EXIT_MODE VIEW finishes them, KILL ends the process. */
    public static final String EXIT_ACTION = "EXIT_ACTION";
    /** Its receiver while the screen lives (MultiReceiver kind 6). */
    private final app.onboarding.MultiReceiver exitReceiver = new app.onboarding.MultiReceiver(6, this);

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(exitReceiver,
                new android.content.IntentFilter(EXIT_ACTION));
    }

    @Override
    protected void onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
