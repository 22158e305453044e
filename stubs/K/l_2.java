// Shortened name of androidx.core.content.res.ResourcesCompat: a = getFont(context, id); the field a is its
// ThreadLocal of temporary TypedValues (sTempTypedValue, private in the library), which the app's listeners and the
// ticket screen's adapters read.
package K;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class l_2 {
    public static final ThreadLocal a = new ThreadLocal();

    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
