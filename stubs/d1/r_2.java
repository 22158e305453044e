// Shortened name of WorkManager's Logger: e = Logger.get(), whose a = debug(tag, message).
package d1;

import androidx.work.Logger;

public final class r_2 {
    private final Logger logger;

    private r_2(Logger logger) {
        this.logger = logger;
    }

    public static r_2 e() {
        return new r_2(Logger.get());
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }
}
