// Stand-in for Glide's MultiModelLoaderFactory (Glide is not on the class path).
package loaders;

public final class LoaderRegistry {
}
