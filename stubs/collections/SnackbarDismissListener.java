// Shortened name of kotlin.collections.CollectionsKt (package collections): listOf(array) and throwIndexOverflow.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SnackbarDismissListener {
    private SnackbarDismissListener() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
