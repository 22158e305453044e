package app.manager;

import android.app.Activity;

import app.delegate.IntPropertyDelegate;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * An activity's Hilt component manager (ActivityComponentManager) as ServicePerformBaseActivity names it:
 * component = generatedComponent; getDelegate = the activity's saved-state holder, one per manager.
 */
public final class ComponentManager extends ActivityComponentManager {
    private IntPropertyDelegate delegate;

    public ComponentManager(Activity activity) {
        super(activity);
    }

    public Object component() {
        return generatedComponent();
    }

    public synchronized IntPropertyDelegate getDelegate() {
        if (delegate == null) {
            delegate = new IntPropertyDelegate();
        }
        return delegate;
    }
}
