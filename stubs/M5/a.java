// Shortened name of dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint (the singleton component's).
package M5;

import dagger.hilt.android.flags.FragmentGetContextFix;

public interface a extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
