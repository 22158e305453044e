// Shortened name of taptargetview's TapTarget (TapTarget.forView): the view, texts and the fields the app sets,
// which D2.k.g hands to TapTarget's fluent setters (the library keeps its own fields package-private).
package D2;

import android.graphics.Typeface;
import android.view.View;

public class l_2 {
    public final View view;
    public final CharSequence title;
    public final CharSequence description;
    /** targetRadius (dp). */
    public int c = 44;
    /** titleTypeface, descriptionTypeface (null: the library's default). */
    public Typeface f;
    public Typeface g;
    /** Colour resources: outerCircleColor, targetCircleColor, dimColor, titleTextColor, descriptionTextColor. */
    public int h = -1;
    public int i = -1;
    public int j = -1;
    public int k = -1;
    public int l = -1;
    /** titleTextSize, descriptionTextSize (sp). */
    public int m = 20;
    public int n = 18;
    /** drawShadow, cancelable, tintTarget, transparentTarget. */
    public boolean o = false;
    public boolean p = true;
    public boolean q = true;
    public boolean r = false;

    public l_2(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }
}
