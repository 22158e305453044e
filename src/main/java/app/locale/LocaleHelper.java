package app.locale;

import android.content.Context;

/**
 * The Persian screens' context wrapper (as I8.d_2.r and the service events screen's wrap): the font and
 * inflation library it stands for is not served, so the context is handed back as it is.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Context wrap(Context base) {
        return base;
    }
}
