package app.remote;

import androidx.lifecycle.Y_2;

import app.auth.DialogButtonListener;
import k8.C_2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The loading, error and result states all start as null, and nothing here sets them.
 */
public final class SettingsViewModel extends Y_2 {
    public final DialogButtonListener repository;
    public final MutableStateFlow loadingState = C_2.a(null);
    public final MutableStateFlow errorState = C_2.a(null);
    public final MutableStateFlow resultState = C_2.a(null);
    /** The service's rows as the last refresh gave them (ScreenStateCollector kind 3); null before any. */
    public final MutableStateFlow items = C_2.a(null);
    /** The screen's work; ServiceDetailsActivity.onDestroy cancels it. */
    public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);

    public SettingsViewModel(DialogButtonListener settingsSource) {
        this.repository = settingsSource;
    }
}
