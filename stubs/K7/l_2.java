// Shortened name of kotlin.collections.CollectionsKt: L = listOf(vararg elements); K = lastIndex (PaymentAdapter's
// student rows).
package K7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static <T> List<T> L(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int K(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
