// WindowMetricsCalculator.getOrCreate() as R8 inlined it: b = the default calculator (b1.d_2).
package b1;

import androidx.window.layout.WindowMetricsCalculator;

public final class b_2 {
    public static final d_2 b = new d_2(WindowMetricsCalculator.getOrCreate());
}
