// Stand-in for firebase-analytics' AnalyticsConnectorImpl (not on the class path) as TaggedDelegate's user-property kind
// reads it: listeners = its registered listeners by origin ("fiam" is in-app messaging's).
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsConnector {
    public final Map<String, Object> listeners = new HashMap<>();
}
