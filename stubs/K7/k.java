// Shortened name of kotlin.collections.CollectionsKt: p0 = toMutableList (an ArrayList), o0 = toList, r0 = toMutableSet, s0 = toSet.
package K7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    /** o0 = toList. */
    public static java.util.List o0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList p0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set r0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** s0 = toSet. */
    public static Set s0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
