// Stand-in for Glide's LocalUriFetcher (Glide is not on the class path): a content Uri read through a ContentResolver;
// kind 0 as a stream, 1 as a file descriptor.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public a(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
