// Stands for androidx.collection.ArraySet's constructor under a renamed name: create = new ArraySet()
// (emoji2's exclusion set, whose int[] elements compare by identity).
package collections;

import java.util.Set;

import androidx.collection.ArraySet;

public final class ArraySets {
    private ArraySets() {
    }

    public static <T> Set<T> create() {
        return new ArraySet<>();
    }
}
