// Shortened name of dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint.
package P5;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
