// Shortened name of kotlin.jvm.internal.Intrinsics: each member hands on to it.
package X7;

import kotlin.jvm.internal.Intrinsics;

public class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static int g(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
