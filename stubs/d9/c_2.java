// Shortened name of ktor's KtorSimpleLogger (JVM): c = the slf4j logger of a name (LoggerFactory.getLogger).
package d9;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class c_2 {
    private c_2() {
    }

    public static Logger c(String name) {
        return LoggerFactory.getLogger(name);
    }
}
