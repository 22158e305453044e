package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/** Colour and font lookups from resources. */
public final class ColorUtil {
    /** ResourcesCompat's per-thread TypedValue for resource lookups (its sTempTypedValue). */
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();

    private ColorUtil() {
    }

    /** The colour of the given resource id, for the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The font of the given resource id (R.font.app_font), or null when it cannot be loaded. */
    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    /** The bank screen's steps' name of getFont. */
    public static Typeface getTypeface(Context context, int fontRes) {
        return getFont(context, fontRes);
    }
}
