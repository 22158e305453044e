// Shortened name of androidx.lifecycle.MutableLiveData, built by the app's view models: d = getValue (l too, as the
// registration fragments' callers name it), k = setValue (E_2's: the messages adapter's coroutines post and read back at once).
package androidx.lifecycle;

public class F_2 extends E_2 {
    public F_2() {
        super();
    }

    public F_2(Object value) {
        super(value);
    }

    public final Object d() {
        return getValue();
    }

    /** getValue under the name the school arrival reads the network state by. */
    public final Object current() {
        return getValue();
    }

    public final Object l() {
        return getValue();
    }

    /** postValue: MutableLiveData's other setter beside k (setValue), as the store's boolean observers set a state. */
    public final void m(Object value) {
        postValue(value);
    }
}
