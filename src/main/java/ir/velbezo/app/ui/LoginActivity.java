package ir.velbezo.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.di.ServiceComponent;
import app.session.SessionManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import ir.velbezo.app.R;
import ui.dialog.IdentityCodeDialogBinding;

/**
 * The launcher: the login steps (identity code, mobile number, OTP).
 */
public final class LoginActivity extends AppCompatActivity implements R5.b_2 {
    public IdentityCodeDialogBinding identityCodeDialogBinding;

    // Set by ServiceComponent.injectLoginActivity when the screen opens.
    public SessionManager sessionManager;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initComponent calls super.onCreate, so it must run before inflation and setContentView.
        initComponent(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        identityCodeDialogBinding = IdentityCodeDialogBinding.bind(root.findViewById(R.id.identity_code_dialog));
        setContentView(root);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.component != null) {
            this.component.clear();
        }
    }

    @Override
    public final Object e() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Injects the fields, then calls super.onCreate with the saved-state holder set up, as
     * Hilt's generated activity does.
     */
    public final void initComponent(Bundle savedInstanceState) {
        if (!this.injected) {
            this.injected = true;
            ((ServiceComponent) e()).injectLoginActivity(this);
        }
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof R5.b_2) {
            this.component = getComponentManager().getSavedStateHandleHolder();
            if (this.component.isInvalid()) {
                this.component.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
