// Shortened name of kotlinx.coroutines.Dispatchers: a = Default (as o8.e_2), c = IO (as o8.d_2).
package h8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class N_2 {
    public static final o8.e_2 a = o8.e_2.INSTANCE;
    public static final o8.d_2 c = o8.d_2.INSTANCE;
}
