// Stand-in for Google measurement's event logging interface (play-services-measurement is not served): logEvent(origin,
// name, parameters).
package app.measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle parameters);
}
