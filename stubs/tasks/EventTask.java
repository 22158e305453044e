// Stand-in for Google measurement's event task (play-services-measurement is not served): an event to log, posted to the
// service's scheduler (TaggedDelegate's event kind); run logs it.
package tasks;

import android.os.Bundle;
import android.util.Log;

public final class EventTask implements Runnable {
    public final Object logger;
    public final String origin;
    public final String name;
    public final Bundle parameters;
    public final int kind;

    public EventTask(Object logger, String origin, String name, Bundle parameters, int kind) {
        this.logger = logger;
        this.origin = origin;
        this.name = name;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("Measurement", "Logging event " + origin + " " + name + " " + parameters);
    }
}
