// Shortened name of androidx.lifecycle.LiveData as the app's coroutines hold a view model's live data (the
// messages list, a ticket's thread) before setting it: k = setValue. F_2 (MutableLiveData) is one.
package androidx.lifecycle;

public class E_2 extends MutableLiveData<Object> {
    public E_2() {
        super();
    }

    public E_2(Object value) {
        super(value);
    }

    public void k(Object value) {
        setValue(value);
    }
}
