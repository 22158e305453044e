// Stand-in for Google measurement's core (play-services-measurement is not served): c = getInstance(context, ...), z =
// its logger, x = its config (V = a flag's value), A = its scheduler; i checks a component was made.
package x3;

import android.content.Context;

public final class e0_2 {
    private static e0_2 instance;
    public final K_2 z = new K_2();
    public final Config x = new Config();
    public final b0_2 A = new b0_2();

    public static synchronized e0_2 c(Context context, Object parameters, Long start) {
        if (instance == null) {
            instance = new e0_2();
        }
        return instance;
    }

    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The flags' values: none is set in this stand-in. */
    public static final class Config {
        public boolean V(String app, Object flag) {
            return false;
        }
    }
}
