// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (Glide is not on the class path).
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface AssetFetcherProvider {
    e_2 createAssetFetcher(AssetManager manager, String path);
}
