package app.storage;

/**
 * kind 0 uses getFactory and getModelClass; any other kind uses the override getters.
 */
public final class ViewModelFactoryA extends X7.i_2 implements W7.a {
    public final int kind;
    public final BaseViewModelHost owner;

    public ViewModelFactoryA(BaseViewModelHost owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a()
    {
        Class modelClass;
        switch (this.kind)
        {
            default:
                androidx.fragment.app.FragmentActivity activity = owner.requireActivity();
                androidx.lifecycle.ViewModelProvider.Factory factory = owner.getFactoryOverride();
                X7.h_2.e(factory, "factory");
                androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(activity.getViewModelStore(), factory, activity.getDefaultViewModelCreationExtras());
                modelClass = owner.getRequestedClass();
                X7.h_2.e(modelClass, "modelClass");
                                String canonicalName = modelClass.getCanonicalName();
                // Local and anonymous classes have no canonical name, so no key can be built.
                if (canonicalName == null)
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                // Same key format as androidx ViewModelProvider's default get: the prefix plus the
                // canonical class name.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass);

            case 0:
                activity = owner.requireActivity();
                factory = owner.getFactory();
                provider = new androidx.lifecycle.ViewModelProvider(activity.getViewModelStore(), factory, activity.getDefaultViewModelCreationExtras());
                modelClass = owner.getModelClass();
                                String canonicalName1 = modelClass.getCanonicalName();
                if (canonicalName1 == null)
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName1, modelClass);
        }
    }
}
