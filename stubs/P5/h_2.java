// Shortened name of dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint.
package P5;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
