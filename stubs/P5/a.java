// Shortened name of dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint.
package P5;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public interface a extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
