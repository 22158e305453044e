// Shortened name of androidx.lifecycle.ViewModel, the base of the app's view models: e = onCleared.
package androidx.lifecycle;

public abstract class Y_2 extends ViewModel {
    @Override
    protected void onCleared() {
        e();
    }

    public void e() {
        super.onCleared();
    }
}
