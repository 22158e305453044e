// Stand-in for Glide's ResourceLoader (Glide is not on the class path): resources and the loader of their uris.
package k2;

import android.content.res.Resources;

public final class b_2 implements r_2 {
    public final Resources resources;
    public final Object uriLoader;

    public b_2(Resources resources, Object uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
