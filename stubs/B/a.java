// Stands for the R8 outline of a Kotlin data-class toString step: i(sb, value, suffix) =
// sb.append(value).append(suffix).toString(); h the same for a long value.
package B;

public final class a {
    public static String i(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String h(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
