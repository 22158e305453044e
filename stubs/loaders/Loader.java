// Stand-in for Glide's ModelLoader (Glide is not on the class path).
package loaders;

public interface Loader {
}
