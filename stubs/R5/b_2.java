// Shortened name of dagger.hilt.internal.GeneratedComponentManager: generatedComponent runs e.
package R5;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}
