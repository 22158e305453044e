/*
 * Activity-level container. Its inject methods copy bindings from the application component's
 * providers into activity fields. Its fragment builder creates ActivityComponent instances that
 * share the same application component. The ProviderHolder passed to the constructor is not kept.
 */
package app.di;

import app.service.ListenerMarker;
import app.service.MessageMarker;
import app.service.PerformTarget;
import app.service.ServiceEntryPoint;
import app.service.ServiceHandler;
import app.service.ServicePerformMarker;
import app.session.SessionManager;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.RegisterActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;

public final class ServiceComponent implements P5.h_2, R5.a, ServiceEntryPoint, MessageMarker, ServicePerformMarker, ServiceHandler, ListenerMarker, PerformTarget, dagger.hilt.android.components.ActivityComponent {

    public final ApplicationComponent applicationComponent;

    public final ServiceComponent self = this;

    public ServiceComponent(ApplicationComponent applicationComponent, ProviderHolder providerHolder) {
        this.applicationComponent = applicationComponent;
    }

    /**
     * LoginActivity and MainActivity receive only the SessionManager. It is fetched from the
     * application's sessionManagerProvider on each injection.
     */
    public void injectLoginActivity(LoginActivity loginActivity) {
        loginActivity.sessionManager = (SessionManager) applicationComponent.sessionManagerProvider.get();
    }

    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.sessionManager = (SessionManager) applicationComponent.sessionManagerProvider.get();
    }

    /** OrgServicePerformActivity's injected fields: the DataStore repository and the session's error handling. */
    public void injectOrgServicePerformActivity(OrgServicePerformActivity activity) {
        activity.storeRepository = (app.storage.StoreRepository) applicationComponent.storeRepositoryProvider.get();
        // errorHandler is filled from the same provider that supplies sessionManager in
        // LoginActivity and MainActivity.
        activity.errorHandler = (SessionManager) applicationComponent.sessionManagerProvider.get();
    }

    /** SchoolServicePerformActivity's injected fields: the DataStore repository and the session's error handling. */
    public void injectSchoolServicePerformActivity(SchoolServicePerformActivity activity) {
        activity.storeRepository = (app.storage.StoreRepository) applicationComponent.storeRepositoryProvider.get();
        activity.errorHandler = (SessionManager) applicationComponent.sessionManagerProvider.get();
    }

    /** RegisterActivity has no @Inject fields: nothing to set. */
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new ActivityComponent(applicationComponent, self);
            }
        };
    }
}
