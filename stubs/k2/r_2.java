// Stand-in for Glide's ModelLoader (Glide is not on the class path).
package k2;

public interface r_2 {
}
