package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookups from resources. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The colour of the given resource id, for the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
