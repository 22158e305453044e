// Shortened name of dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint.
package P5;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface f_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
