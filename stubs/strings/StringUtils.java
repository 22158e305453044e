// Shortened name of kotlin.text.StringsKt (package strings): trim, trimStart, trimEnd and split with its default arguments.
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimStart(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
