// Shortened name of kotlin.collections.SetsKt: x = setOf(elements) (VehicleListAdapter's status sets),
// v = plus(set, elements).
package K7;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class E_2 {
    private E_2() {
    }

    public static <T> Set<T> x(T[] elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> Set<T> v(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
