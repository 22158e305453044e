// Shortened name of com.google.android.material.dialog.MaterialAlertDialogBuilder: t = its AlertParams (i.b_2, whose
// fields are handed to the real builder), b = create().
package K3;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class e_2 extends MaterialAlertDialogBuilder {
    public final Object t = new i.b_2();

    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public AlertDialog b() {
        i.b_2 params = (i.b_2) t;
        setTitle(params.d);
        setMessage(params.f);
        setPositiveButton(params.g, params.h);
        setNegativeButton(params.i, params.j);
        setCancelable(params.k);
        return create();
    }
}
