// Stand-in for androidx.fragment's FragmentManager as DelegatingHandler's permission-result kind reads it:
// mRequestPermissions (F) and mFragmentStore.findFragmentByWho (c.h) are package-private in the served fragment library.
package app.backcallback;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class P {
    public final ArrayDeque<K_2> F = new ArrayDeque<>();
    public final Store c = new Store();

    /** The fragments by their who ids: h = findFragmentByWho. */
    public static final class Store {
        public final Map<String, y_2> fragments = new HashMap<>();

        public y_2 h(String who) {
            return fragments.get(who);
        }
    }
}
