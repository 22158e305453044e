// Shortened name of kotlin.ranges.RangesKt: d = coerceIn(value, minimum, maximum); also h, a KClass's qualified name.
package H1;

import kotlin.ranges.RangesKt;

public final class b_2 {
    public static int d(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** h: a class's qualified name (JvmClassMappingKt's java class, its canonical name), as the view model initializers name it. */
    public static String h(X7.d_2 clazz) {
        return clazz.getJClass().getCanonicalName();
    }
}
