// Stands for kotlin.coroutines.ContinuationInterceptor under its short name (p8.a implements it).
package N7;

import kotlin.coroutines.ContinuationInterceptor;

public interface g_2 extends ContinuationInterceptor {
}
