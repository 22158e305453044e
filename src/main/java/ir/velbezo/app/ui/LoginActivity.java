package ir.velbezo.app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.api.ApiClient;
import app.auth.LoginDataSource;
import app.di.ServiceComponent;
import app.network.ApiProvider;
import app.service.LoginStartChecks;
import app.session.SessionManager;
import app.storage.UpdateHolder;

import ir.velbezo.app.R;
import remote.dto.models.AppDetailsBody;
import ui.dialog.IdentityCodeDialogBinding;

/**
 * The launcher: the login steps (identity code, mobile number, OTP).
 */
public final class LoginActivity extends AppCompatActivity implements R5.b_2 {
    public IdentityCodeDialogBinding identityCodeDialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initComponent calls super.onCreate, so it must run before inflation and setContentView.
        initComponent(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        identityCodeDialogBinding = IdentityCodeDialogBinding.bind(root.findViewById(R.id.identity_code_dialog));
        setContentView(root);
        runStartChecks();
    }

    // ---- Start: device details and app version check (job L1) ----

    /** The latest-version answer; LoadCoroutine fills it. */
    public final UpdateHolder updateHolder = new UpdateHolder();

    public AlertDialog updateDialog;

    private void runStartChecks() {
        AppDetailsBody details = new AppDetailsBody();
        details.osVersion = Build.VERSION.RELEASE;
        details.phoneBrand = Build.BRAND;
        details.phoneModel = Build.MODEL;
        details.appVersion = versionName();
        LoginDataSource source = new LoginDataSource(new ApiClient(19, ApiProvider.getInstance()));
        new LoginStartChecks(this, source, details, updateHolder).start();
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The forced update: the server's message and a button opening the update link; not cancelable. */
    public void showForceUpdateDialog() {
        updateDialog = new AlertDialog.Builder(this)
                .setMessage(updateHolder.message)
                .setCancelable(false)
                .setPositiveButton("به‌روزرسانی", null)
                .create();
        updateDialog.show();
        // Set after show so that the button opens the link without closing the dialog.
        updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateHolder.updateLink))));
    }

    // ---- Injection (Hilt's generated activity): the component manager and the injected fields ----

    // Set by ServiceComponent.injectLoginActivity when the screen opens.
    public SessionManager sessionManager;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder component;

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
