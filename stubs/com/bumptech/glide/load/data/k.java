// Stand-in for Glide's AssetPathFetcher (Glide is not on the class path): an asset's path in an AssetManager; kind 0 opens
// it as a stream, 1 as a file descriptor.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k implements e_2 {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public k(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
