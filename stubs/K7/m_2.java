// Shortened name of kotlin.collections.CollectionsKt (its published collectionSizeOrDefault): O = the collection's size or
// the default.
package K7;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static int O(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
