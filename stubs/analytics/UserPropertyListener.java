// Stand-in for firebase-analytics' AnalyticsConnector listener registration (not on the class path): updateUserPropertyKeys
// replaces the user property names an origin's listener is told of.
package analytics;

import java.util.HashSet;

public interface UserPropertyListener {
    void updateUserPropertyKeys(HashSet<?> names);
}
