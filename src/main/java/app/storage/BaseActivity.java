package app.storage;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity. Its exit confirmation's yes button (ClickDispatcher kind 6) closes the
 * dialog, and when exitOnConfirm is set also closes the app.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Whether the confirmation dialog's yes button ends the app (otherwise it only closes the dialog). */
    public boolean exitOnConfirm;
}
