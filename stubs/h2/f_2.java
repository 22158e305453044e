// Stands for EasyPermissions' RationaleDialogConfig (package-private in pub.devrel.easypermissions 3.0.0): the
// rationale dialog's arguments read from the fragment's bundle under the library's keys: a = theme,
// b = requestCode, c/d = positive/negative button text, e = rationale message, f = permissions.
package h2;

import android.os.Bundle;

public final class f_2 {
    public final int a;
    public final int b;
    public final String c;
    public final String d;
    public final String e;
    public final String[] f;

    public f_2(Bundle bundle) {
        this.c = bundle.getString("positiveButton");
        this.d = bundle.getString("negativeButton");
        this.e = bundle.getString("rationaleMsg");
        this.a = bundle.getInt("theme");
        this.b = bundle.getInt("requestCode");
        this.f = bundle.getStringArray("permissions");
    }
}
