// Stand-in for Glide's model loader kinds over a ModelCache (Glide is not on the class path): kind and cache.
package k2;

public final class c_2 implements r_2 {
    public final int kind;
    public final A_2 cache;

    public c_2(int kind, A_2 cache) {
        this.kind = kind;
        this.cache = cache;
    }
}
