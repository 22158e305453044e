// Shortened name of dagger.hilt.android.internal.modules.ApplicationContextModule: s is the application context it holds.
package u5;

import android.content.Context;

public final class c_2 {
    public Object s;

    public c_2(Context applicationContext) {
        this.s = applicationContext;
    }
}
