// Shortened name of lifecycle-viewmodel's InitializerViewModelFactory (final there): a factory over the real one.
package P5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

public final class c_2 implements ViewModelProvider.Factory {
    private final InitializerViewModelFactory factory;

    public c_2(u0.e_2... initializers) {
        ViewModelInitializer<?>[] real = new ViewModelInitializer<?>[initializers.length];
        for (int i = 0; i < initializers.length; i++) {
            real[i] = initializers[i].initializer;
        }
        this.factory = new InitializerViewModelFactory(real);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
