// Shortened name of kotlin.jvm.internal.Intrinsics (under the package name jvm): checkNotNullParameter, areEqual.
package jvm;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
