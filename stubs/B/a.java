// Stands for the R8 outline of a Kotlin data-class toString step: i(sb, value, suffix) =
// sb.append(value).append(suffix).toString(); h the same for a long value; o(name, value) =
// Intrinsics.checkNotNullParameter for an enum R8 unboxed to an int (0 stands for null).
package B;

public final class a {
    public static String i(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String h(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static void o(String name, int value) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
