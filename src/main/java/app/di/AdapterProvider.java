/*
 * Hilt provider whose get returns a new RetainedLifecycleImpl on each call.
 */
package app.di;

public final class AdapterProvider implements S5.b_2 {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
