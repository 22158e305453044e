// Shortened name of androidx.lifecycle.LifecycleOwnerKt: f = getLifecycleScope.
package androidx.lifecycle;

public final class T_2 {
    private T_2() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
