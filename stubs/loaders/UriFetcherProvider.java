// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (Glide is not on the class path).
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriFetcherProvider {
    e_2 createFetcher(Uri uri);
}
