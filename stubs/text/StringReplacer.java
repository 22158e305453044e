// Shortened name of kotlin.text.StringsKt.replace (not ignoring case): replace = every oldValue becomes newValue.
package text;

import kotlin.text.StringsKt;

public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
