package app.storage;

public abstract class BaseViewModelHost extends app.backcallback.y_2 {
    public final kotlin.Lazy viewModelLazy;
    public final kotlin.Lazy viewModelLazy2;

    public BaseViewModelHost (int layoutId) {
        super(layoutId);
        // kind 0 backs getViewModel with getFactory and getModelClass; kind 1 backs getViewModel2
        // with the override getters.
        ViewModelFactoryA factoryTask = new ViewModelFactoryA(this, 0);
        this.viewModelLazy = kotlin.LazyKt.lazy(factoryTask);
        ViewModelFactoryA factoryTask2 = new ViewModelFactoryA(this, 1);
        this.viewModelLazy2 = kotlin.LazyKt.lazy(factoryTask2);
    }

    /**
     * Must name a top-level or member class; local and anonymous ones throw.
     */
    public abstract Class getModelClass();

    public final androidx.lifecycle.Y_2 getViewModel() {
        return (androidx.lifecycle.Y_2)viewModelLazy.getValue();
    }

    public abstract Class getRequestedClass();

    public abstract androidx.lifecycle.ViewModelProvider.Factory getFactoryOverride();

    public final androidx.lifecycle.Y_2 getViewModel2() {
        return (androidx.lifecycle.Y_2)viewModelLazy2.getValue();
    }

    public abstract androidx.lifecycle.ViewModelProvider.Factory getFactory();
}
