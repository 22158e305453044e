// Shortened name of viewbinding's ViewBindings (package bindings): findChildViewById, the same lookup as Q1.f_2.h
// (viewbinding is not on the class path).
package bindings;

import android.view.View;

public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        return Q1.f_2.h(root, id);
    }
}
