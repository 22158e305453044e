// Shortened name of kotlin.text.StringsKt (StringsJVM part): w = endsWith, C = startsWith.
package f8;

public final class p_2 {
    public static boolean w(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }
}
