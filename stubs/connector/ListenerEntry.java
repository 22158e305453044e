// Stand-in for firebase-analytics' registered origin listener (not on the class path): keys = the user property names it
// is told of.
package connector;

import java.util.HashSet;
import java.util.Set;

public final class ListenerEntry {
    public final Set<String> keys = new HashSet<>();
}
