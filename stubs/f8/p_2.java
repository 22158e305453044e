// Shortened name of kotlin.text.StringsKt (StringsJVM part): w = endsWith, C = startsWith, A = replace (case kept).
package f8;

public final class p_2 {
    public static boolean C(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean w(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static String A(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
