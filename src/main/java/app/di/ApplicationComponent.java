/*
 * Root dependency container for app-wide bindings. It holds the application context module and one
 * provider field per binding. Each field wraps a SwitchingProvider, and the provider's id decides
 * what get constructs. The constructor only creates providers, so nothing is built until a get
 * call. SwitchingProvider reads other bindings back through these fields, and
 * retainedComponentBuilder starts the chain that leads down to the activity and fragment
 * components.
 */
package app.di;

import app.entrypoint.SingletonEntryPoint;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Collections;
import java.util.Set;

public final class ApplicationComponent implements M5.a, P5.d_2, R5.a, AppInjector, SingletonEntryPoint {

    public final ApplicationComponent self = this;

    public final u5.c_2 applicationContextModule;

    public final S5.b_2 api;

    public final S5.b_2 cache;

    public final S5.b_2 sessionManagerProvider;

    public final S5.b_2 fileHelperProvider;

    public final S5.b_2 storeRepositoryProvider;

    public final S5.b_2 fileLockManagerProvider;

    public ApplicationComponent(u5.c_2 applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Other bindings and injectors call get on the S5.a.a wrapper rather than on the raw
        // SwitchingProvider.
        this.storeRepositoryProvider = S5.a.a(new SwitchingProvider(this, 1));
        this.fileLockManagerProvider = S5.a.a(new SwitchingProvider(this, 3));
        this.fileHelperProvider = S5.a.a(new SwitchingProvider(this, 2));
        this.sessionManagerProvider = S5.a.a(new SwitchingProvider(this, 4));
        SwitchingProvider switchingProvider = new SwitchingProvider(this, 0);
        // The id 0 binding gets its own SingleCheck (S5.c_2) holder instead of S5.a.a.
        S5.b_2 singleCheck = dagger.internal.SingleCheck.provider(switchingProvider)::get;
        this.cache = singleCheck;
        this.api = S5.a.a(new SwitchingProvider(this, 6));
        S5.a.a(new SwitchingProvider(this, 5));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The builder ignores the SavedStateHandleHolder and returns itself. Each build makes a
        // new ProviderHolder that shares this application component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ProviderHolder(self);
            }
        };
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no flag is contributed for the fragment getContext behaviour.
        return Collections.emptySet();
    }
}
