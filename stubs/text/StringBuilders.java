// Stands for the R8 outline of a Kotlin data-class toString end: append the value and the suffix.
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
