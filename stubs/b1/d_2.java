// Shortened name of androidx.window's WindowMetricsCalculatorCompat: b = what the per-API helpers (c1.c_2) are
// handed (its density helper in later window versions; with window 1.0.0 the calculator itself).
package b1;

import androidx.window.layout.WindowMetricsCalculator;

public final class d_2 {
    public final WindowMetricsCalculator b;

    public d_2(WindowMetricsCalculator calculator) {
        this.b = calculator;
    }
}
