// Shortened name of androidx.lifecycle.ViewModel, the base of the app's view models.
package androidx.lifecycle;

public abstract class Y_2 extends ViewModel {
}
