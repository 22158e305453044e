// Shortened name of dagger.hilt.android.internal.modules.ApplicationContextModule: s is the application context it holds; c_2(kind, flag) is a value holder (s).
package u5;

import android.content.Context;

public final class c_2 {
    public Object s;

    /** The merged class's other use: a property's value holder (ServiceDetailsActivity's userId, kind 21), s unset. */
    public c_2(int kind, boolean unused) {
    }

    public c_2(Context applicationContext) {
        this.s = applicationContext;
    }
}
