// Shortened name of androidx.lifecycle.Observer, implemented by the app's observer wrappers: a = onChanged.
package androidx.lifecycle;

public interface G_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
