package app.storage;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * The base of the screens that own one view model: the screen names its repository, the factory
 * built from it and the view model's class; getViewModel builds the view model once through them.
 */
public abstract class ViewModelActivity extends AppCompatActivity {

    private ViewModel viewModel;

    /**
     * What the screen's wait task (RegisterWaitTask) awaits before it proceeds on the UI thread;
     * completed with true by whoever ends the wait.
     */
    public final CompletableDeferred<Boolean> pendingResult = CompletableDeferredKt.CompletableDeferred(null);

    public abstract Object createRepository();

    public abstract ViewModelProvider.Factory createViewModel(Object repository);

    public abstract Class getViewModelClass();

    public Deferred<Boolean> pendingResult() {
        return pendingResult;
    }

    public ViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, createViewModel(createRepository())).get(getViewModelClass());
        }
        return viewModel;
    }
}
