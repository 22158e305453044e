// Shortened name of androidx.core.content.res.ResourcesCompat: a = getFont(context, id).
package K;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class l_2 {
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
