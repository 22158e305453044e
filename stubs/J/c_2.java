// Shortened name of androidx.core's ContextCompat (the base the app's permission helper extends): a = checkSelfPermission.
package J;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class c_2 extends ContextCompat {
    protected c_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
