// Stand-in for Glide's ModelLoaderFactory (Glide is not on the class path): p = build.
package k2;

public interface s_2 {
    r_2 p(x_2 factory);
}
