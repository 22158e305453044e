// Shortened name of kotlin.text.StringsKt.split as the service details' fill step (app.async.TaskRunnable kinds 3/4)
// names it: split hands on to f8.i_2.Z (ignoreCase false, no limit).
package text;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return f8.i_2.Z(text, delimiters);
    }
}
