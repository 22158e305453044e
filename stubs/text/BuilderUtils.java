// Stands for the R8 outlines of a Kotlin data-class toString end: append the last value and the suffix
// (a second short name of text.StringBuilders, which the String form hands on to).
package text;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return StringBuilders.appendAndBuild(sb, value, suffix);
    }

    public static String appendIntAndBuild(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
