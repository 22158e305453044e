// Second shortened name of kotlin.jvm.internal.Intrinsics: the members of X7.h_2, plus the real
// member names the DTOs call (areEqual, checkNotNullParameter).
package X7;

public final class Intrinsics extends h_2 {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
