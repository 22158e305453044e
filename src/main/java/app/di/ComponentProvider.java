package app.di;

/**
 * Hilt's GeneratedComponentManager under the name the perform screens' base (ServicePerformBaseActivity) gives it:
 * getComponent is the generated component (R5.b_2's e).
 */
public interface ComponentProvider extends R5.b_2 {
    Object getComponent();

    @Override
    default Object e() {
        return getComponent();
    }
}
