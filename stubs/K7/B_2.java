// Shortened name of kotlin.collections.MapsKt: m = mapCapacity (the initial capacity of a hash set or
// map for an expected size).
package K7;

import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    public static int m(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
