// Stands for androidx.lifecycle.LifecycleRegistry under its short name: d = handleLifecycleEvent.
package androidx.lifecycle;

public class x_2 extends LifecycleRegistry {
    public x_2(LifecycleOwner owner) {
        super(owner);
    }

    public void d(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
