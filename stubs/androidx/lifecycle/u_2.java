// Shortened name of androidx.lifecycle.DefaultLifecycleObserver, implemented by the app's view models.
package androidx.lifecycle;

public interface u_2 extends DefaultLifecycleObserver {
}
