/*
 * Activity-retained container that keeps the application component and a retained-lifecycle
 * provider. Each build from its activity builder yields a new ServiceComponent sharing both this
 * holder and the application component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ProviderHolder implements P5.a, P5.f_2, R5.a, ActivityRetainedComponent {

    public final ApplicationComponent component;

    public final S5.b_2 provider;

    public final ProviderHolder self;

    public ProviderHolder(ApplicationComponent applicationComponent) {
        this.self = this;
        this.component = applicationComponent;
        this.provider = S5.a.a(new AdapterProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ServiceComponent(component, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Every call reads the same wrapped provider. Whether the calls share one lifecycle object
        // depends on S5.a.a.
        return (ActivityRetainedLifecycle) provider.get();
    }
}
