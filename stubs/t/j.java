// Stand-in for androidx.collection's MutableLongList (not in the served collection 1.1.0): a = the storage, b = the size.
package t;

public final class j {
    public long[] a;
    public int b;

    public j(int capacity) {
        this.a = new long[capacity];
    }
}
