// Shortened name of kotlin.coroutines.intrinsics.CoroutineSingletons: the suspended marker.
package O7;

public final class a {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
