// Shortened name of androidx.window's per-API-level helpers of computeCurrentWindowMetrics (h API 34+, g API 30-33,
// i below 30): b = currentWindowMetrics, whose a is the window's bounds. window 1.0.0 picks the API level itself,
// so each hands on to WindowMetricsCalculator.computeCurrentWindowMetrics.
package c1;

import android.app.Activity;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

public final class c_2 {
    public static final c_2 h = new c_2();
    public static final c_2 g = new c_2();
    public static final c_2 i = new c_2();

    public Metrics b(Activity activity, WindowMetricsCalculator calculator) {
        return new Metrics(calculator.computeCurrentWindowMetrics(activity));
    }

    /** androidx.window's WindowMetrics: a = its bounds. */
    public static final class Metrics {
        public final a1.a a;

        Metrics(WindowMetrics metrics) {
            this.a = new a1.a(metrics.getBounds());
        }
    }
}
