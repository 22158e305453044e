// Shortened name of the context wrapper the Persian screens apply in attachBaseContext (as I8.d_2.r): wrap = wrap the base context.
package contexts;

import android.content.Context;

public final class DecodingException {
    private DecodingException() {
    }

    public static Context wrap(Context context) {
        return I8.d_2.r(context);
    }
}
