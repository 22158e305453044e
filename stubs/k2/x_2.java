// Stand-in for Glide's MultiModelLoaderFactory (Glide is not on the class path).
package k2;

public final class x_2 {
}
