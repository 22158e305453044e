package inject;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A fragment's lazily made value: [initializer] runs once, on the first getValue, on the main thread
 * (the fragment's own thread), and its result is kept.
 */
public final class InjectHelper implements Lazy {
    public final Fragment fragment;
    public final Function0 initializer;
    private Object value;
    private boolean initialized;

    public InjectHelper(Fragment fragment, Function0 initializer) {
        this.fragment = fragment;
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
