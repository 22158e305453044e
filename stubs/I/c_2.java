// Shortened name of androidx.core.app.ActivityCompat: d = requestPermissions, e = shouldShowRequestPermissionRationale.
package I;

import android.app.Activity;

public final class c_2 {
    private c_2() {
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean e(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
