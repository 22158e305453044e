package androidx.databinding;

/**
 * The app's data-binding component, which data binding's compiler writes for each app: it lists the binding adapters
 * that need an instance, and this app has none.
 */
public interface DataBindingComponent {
}
