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
                d.k activity = owner.T();
                androidx.lifecycle.a0_2 factory = owner.getFactoryOverride();
                X7.h_2.e(factory, "factory");
                k1.g_2 provider = new k1.g_2(activity.f(), factory, activity.a());
                modelClass = owner.getRequestedClass();
                X7.h_2.e(modelClass, "modelClass");
                X7.d_2 modelKClass = X7.r_2.a(modelClass);
                String canonicalName = H1.b_2.h(modelKClass);
                // Local and anonymous classes have no canonical name, so no key can be built.
                if (canonicalName == null)
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                // Same key format as androidx ViewModelProvider's default get: the prefix plus the
                // canonical class name.
                return provider.p(modelKClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);

            case 0:
                activity = owner.T();
                factory = owner.getFactory();
                provider = new k1.g_2(activity.f(), factory, activity.a());
                modelClass = owner.getModelClass();
                X7.d_2 kClass = X7.r_2.a(modelClass);
                String canonicalName1 = H1.b_2.h(kClass);
                if (canonicalName1 == null)
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                return provider.p(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName1);
        }
    }
}
