// Stand-in for Glide's Options (Glide is not on the class path).
package e2;

public final class h_2 {
}
