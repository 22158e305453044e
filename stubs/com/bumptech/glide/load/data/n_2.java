// Stand-in for Glide's LocalUriFetcher subclasses (Glide is not on the class path): a content Uri read through a
// ContentResolver, by kind.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class n_2 implements e_2 {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public n_2(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }
}
