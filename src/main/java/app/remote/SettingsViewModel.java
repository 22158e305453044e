package app.remote;

import androidx.lifecycle.Y_2;

import app.auth.SettingsSource;
import k8.C_2;
import k8.F_2;

/**
 * The loading, error and result states all start as null, and nothing here sets them.
 */
public final class SettingsViewModel extends Y_2 {
    public final SettingsSource repository;
    public final F_2 loadingState = C_2.a(null);
    public final F_2 errorState = C_2.a(null);
    public final F_2 resultState = C_2.a(null);

    public SettingsViewModel(SettingsSource settingsSource) {
        this.repository = settingsSource;
    }
}
