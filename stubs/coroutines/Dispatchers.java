// Shortened name of kotlinx.coroutines.Dispatchers (package coroutines): a = Default, c = IO (also under its own name IO), as h8.N_2.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher a = h8.N_2.a;
    public static final CoroutineDispatcher c = h8.N_2.c;
    public static final CoroutineDispatcher IO = h8.N_2.c;

    private Dispatchers() {
    }
}
