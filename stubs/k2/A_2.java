// Stand-in for Glide's ModelCache (Glide is not on the class path): its size.
package k2;

public final class A_2 {
    public final int size;

    public A_2(int size) {
        this.size = size;
    }
}
