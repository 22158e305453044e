// Shortened name of androidx.core.view.WindowCompat (merged statics; n is used by built code):
// n = setDecorFitsSystemWindows(window, decorFitsSystemWindows); also c, room's StringUtil.appendPlaceholders.
package V8;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class c_2 {
    public static void n(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** c: room's StringUtil.appendPlaceholders (count "?" marks), as WorkManager's generated DAO calls it. */
    public static void c(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
