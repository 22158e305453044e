// Shortened name of androidx.appcompat.app.AlertController.AlertParams (package-private in appcompat), the builder
// parameters K3.e_2 hands on: d = title, f = message, g/h = positive text/listener, i/j = negative text/listener,
// k = cancelable.
package i;

import android.content.DialogInterface;

public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
}
