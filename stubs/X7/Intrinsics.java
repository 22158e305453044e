// Second shortened name of kotlin.jvm.internal.Intrinsics: the members of X7.h_2, and the same members under their full names.
package X7;

public final class Intrinsics extends h_2 {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
