// Stands for EasyPermissions' PermissionHelper for an activity (kind 0 a plain Activity, kind 1 an
// AppCompatActivity): o = directRequestPermissions.
package j9;

import android.app.Activity;

import pub.devrel.easypermissions.helper.PermissionHelper;

public final class a {
    public final PermissionHelper<? extends Activity> helper;
    public final int kind;

    public a(Activity activity, int kind) {
        this.helper = PermissionHelper.newInstance(activity);
        this.kind = kind;
    }

    public void o(int requestCode, String[] permissions) {
        helper.directRequestPermissions(requestCode, permissions);
    }
}
