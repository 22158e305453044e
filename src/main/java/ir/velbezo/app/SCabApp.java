package ir.velbezo.app;

import android.app.Application;

import app.di.ApplicationComponent;

/**
 * The application: owns the app's DI graph (app/di), as the generated Hilt application would.
 * The graph is built once, on first use, like Hilt's ApplicationComponentManager builds it.
 */
public final class SCabApp extends Application implements R5.b_2, app.di.ComponentProvider {

    public volatile ApplicationComponent component;

    public final Object componentLock = new Object();

    @Override
    public final Object e() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ApplicationComponent(new u5.c_2(this));
                }
            }
        }
        return this.component;
    }

    @Override
    public void onCreate() {
        // The graph exists before any activity asks for it.
        e();
        // The offline store's file helper (TrackingStoreKt: its saves and reads fail until it is set).
        app.tokensync.TrackingStoreKt.setFileHelper((app.storage.FileHelper) component.fileHelperProvider.get());
        // Its uploads' session handling (a 401 logs out).
        app.tokensync.TrackingStoreKt.setLocationProvider((app.session.SessionManager) component.sessionManagerProvider.get());
        super.onCreate();
        // Whether the device is online (AppStore.defaultState, which BooleanObserverCallback's first observer posts): the
        // steps send live while it is, and keep to the offline store while not.
        new app.network.NetworkMonitorViewModel(this).observeForever(
                new app.service.ObserverWrapper(0, app.service.BooleanObserverCallback.FIRST_STATE_OBSERVER));
    }

    /** The application component under ComponentProvider's name (the perform screens' base checks for it). */
    @Override
    public Object getComponent() {
        return e();
    }
}
