// Stand-in for Glide's ResourceLoader factories (Glide is not on the class path): b = the uri loader they share.
package k2;

public final class B_2 {
    public static final Object b = new Object();

    private B_2() {
    }
}
