// Shortened name of kotlinx.coroutines.Dispatchers: a = Default, c = IO.
package h8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class N_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
