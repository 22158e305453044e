// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (Glide is not on the class path): m = build(uri).
package a3;

import android.net.Uri;

public interface m_2 {
    com.bumptech.glide.load.data.e_2 m(Uri uri);
}
