package app.di;

public final class ProviderHolder implements P5.a, P5.f_2, R5.a {

    public final ApplicationComponent component;

    public final S5.b_2 provider;

    public final ProviderHolder self;

    public ProviderHolder(ApplicationComponent applicationComponent) {
        this.self = this;
        this.component = applicationComponent;
        // The adapter provider is wrapped once, at construction, and then shared through this
        // field.
        this.provider = S5.a.a(new AdapterProvider());
    }
}
