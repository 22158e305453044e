// Shortened name of lifecycle-viewmodel's ViewModelInitializer (final there): the real initializer of a class.
package u0;

import androidx.lifecycle.viewmodel.ViewModelInitializer;

public final class e_2 {
    public final ViewModelInitializer<?> initializer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(X7.d_2 clazz, W7.l_2 create) {
        this.initializer = new ViewModelInitializer(clazz.getJClass(), extras -> create.h(extras));
    }
}
