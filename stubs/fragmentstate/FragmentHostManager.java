// Stand-in for androidx.fragment's FragmentManager as TaggedDelegate's activity-result kind reads it:
// mLaunchedFragments and mFragmentStore.findFragmentByWho are package-private in the served fragment library.
package fragmentstate;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class FragmentHostManager {
    public final ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
    public final Store store = new Store();

    /** The fragments by their who ids. */
    public static final class Store {
        public final Map<String, Fragment> fragments = new HashMap<>();

        public Fragment findFragmentByWho(String who) {
            return fragments.get(who);
        }
    }
}
