// Second shortened name of kotlinx.coroutines.Dispatchers (h8.N_2): a = Default (as o8.e_2).
package h8;

public final class Dispatchers {
    private Dispatchers() {
    }

    public static final o8.e_2 a = N_2.a;
}
