package app.di;

import app.entrypoint.SingletonEntryPoint;

public final class ApplicationComponent implements M5.a, P5.d_2, R5.a, AppInjector, SingletonEntryPoint {

    public final ApplicationComponent self = this;

    public final u5.c_2 applicationContextModule;

    public final S5.b_2 api;

    public final S5.b_2 cache;

    public final S5.b_2 sessionManagerProvider;

    public final S5.b_2 fileHelperProvider;

    public final S5.b_2 storeRepositoryProvider;

    public final S5.b_2 fileLockManagerProvider;

    public ApplicationComponent(u5.c_2 applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // SwitchingProvider reads these fields only inside get(), so the order of assignments
        // matters only if get() runs before this constructor returns.
        this.storeRepositoryProvider = S5.a.a(new SwitchingProvider(this, 1));
        this.fileLockManagerProvider = S5.a.a(new SwitchingProvider(this, 3));
        this.fileHelperProvider = S5.a.a(new SwitchingProvider(this, 2));
        this.sessionManagerProvider = S5.a.a(new SwitchingProvider(this, 4));
        SwitchingProvider switchingProvider = new SwitchingProvider(this, 0);
        // The id 0 binding gets its own S5.c_2 holder instead of S5.a.a. Field b is set to
        // S5.c_2.c before the delegate is assigned.
        S5.c_2 singleCheck = new S5.c_2();
        singleCheck.b = S5.c_2.c;
        singleCheck.a = switchingProvider;
        this.cache = singleCheck;
        this.api = S5.a.a(new SwitchingProvider(this, 6));
        // The id 5 provider is wrapped, but the result is dropped, so no field exposes it.
        S5.a.a(new SwitchingProvider(this, 5));
    }
}
