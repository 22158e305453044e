// Stand-in for Glide's ArrayPool (Glide is not on the class path): c = get(size, type) a byte buffer, g = put it back.
package com.bumptech.glide.load.engine.bitmap_recycle;

public final class ArrayPool {
    public Object c(int size, Class<?> type) {
        return new byte[size];
    }

    public void g(Object array) {
    }
}
