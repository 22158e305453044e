package app.di;

/**
 * Binding 0 of SwitchingProvider: the assisted factory that Hilt generates for the background
 * location worker (androidx.hilt.work's WorkerAssistedFactory). The worker (app/location/tasks) is
 * not built yet, so the factory only holds the provider it came from.
 */
public final class BaseEncoding {

    public final SwitchingProvider provider;

    public BaseEncoding(SwitchingProvider provider) {
        this.provider = provider;
    }
}
