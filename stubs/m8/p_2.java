// Shortened name of kotlinx.coroutines.internal.MainDispatcherLoader: a = Dispatchers.Main.
package m8;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class p_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
