// Shortened name of androidx.viewbinding.ViewBindings (package viewbinding): findChildViewById, handed on to stubs/Q1/f_2.h (the same lookup).
package viewbinding;

import android.view.View;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return Q1.f_2.h(rootView, id);
    }
}
