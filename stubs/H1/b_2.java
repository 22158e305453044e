// Shortened name of kotlin.ranges.RangesKt: d = coerceIn(value, minimum, maximum).
package H1;

import kotlin.ranges.RangesKt;

public final class b_2 {
    public static int d(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
