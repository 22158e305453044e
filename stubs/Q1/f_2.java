// Shortened name of androidx.viewbinding.ViewBindings (merged statics; only h is used by built code):
// h = findChildViewById(rootView, id), the lookup generated view bindings do (viewbinding is not on the class path);
// also k, room's CursorUtil.getColumnIndex, which R8 put under the same name.
package Q1;

import android.view.View;
import android.view.ViewGroup;

public final class f_2 {
    @SuppressWarnings("unchecked")
    public static <T extends View> T h(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /** k: room's CursorUtil.getColumnIndex, as WorkManager's generated DAO calls it. */
    public static int k(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }
}
