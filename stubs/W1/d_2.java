// Shortened name of taptargetview's TapTargetView.Listener: A = onTargetClick, z = onTargetCancel,
// B = onTargetDismissed. The views are D2.k, the class D2.k.g shows them as.
package W1;

import com.getkeepsafe.taptargetview.TapTargetView;

import D2.k;

public class d_2 extends TapTargetView.Listener {
    public void A(k view) {
        view.b(true);
    }

    public void z(k view) {
        view.b(false);
    }

    public void B() {
    }

    @Override
    public final void onTargetClick(TapTargetView view) {
        A((k) view);
    }

    @Override
    public final void onTargetCancel(TapTargetView view) {
        z((k) view);
    }

    @Override
    public final void onTargetDismissed(TapTargetView view, boolean userInitiated) {
        B();
    }
}
