// Stand-in for Glide's UriLoader (Glide is not on the class path): its fetcher factory.
package loaders;

public final class UriLoader implements Loader {
    public final UriFetcherProvider fetchers;

    public UriLoader(UriFetcherProvider fetchers) {
        this.fetchers = fetchers;
    }
}
