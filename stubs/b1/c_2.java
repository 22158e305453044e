// Shortened name of androidx.window's WindowMetricsCalculator.Companion: a = the companion object.
package b1;

import androidx.window.layout.WindowMetricsCalculator;

public final class c_2 {
    public static final WindowMetricsCalculator.Companion a = WindowMetricsCalculator.Companion;
}
