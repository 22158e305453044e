// Shortened name of androidx.core.view.WindowCompat (merged statics; n is used by built code):
// n = setDecorFitsSystemWindows(window, decorFitsSystemWindows).
package V8;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class c_2 {
    public static void n(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
