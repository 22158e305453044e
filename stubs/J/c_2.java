// Shortened name of androidx.core.content.ContextCompat: a = checkSelfPermission (the services list's storage check).
package J;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
