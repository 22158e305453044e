// Half-renamed alias of Q1.f_2 (androidx.viewbinding.ViewBindings): findChildViewById = f_2.h, the view typed View
// (the Kotlin callers cast it).
package Q1;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return f_2.h(rootView, id);
    }
}
