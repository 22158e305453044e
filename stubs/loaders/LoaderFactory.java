// Stand-in for Glide's ModelLoaderFactory (Glide is not on the class path): build = createLoader.
package loaders;

public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);
}
