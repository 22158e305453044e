package app.storage;

import app.ui.handlers.ResetServicesCoroutineKt;
import ir.velbezo.app.ui.fragments.ServicesListFragment;
import kotlin.coroutines.Continuation;

/**
 * Collects the store's refresh flag (StoreProvider.refreshRequested) for the services list: each value
 * runs resetServices, which reloads the list when a refresh was asked for and clears the flag.
 * Its suspend step c is the one LoadContinuation, ResetContinuation and SaveContinuation resume.
 */
public final class ResetServicesCollector implements k8.d_2 {
    private final ServicesListFragment fragment;

    public ResetServicesCollector(ServicesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object c(Object value, Continuation continuation) {
        return ResetServicesCoroutineKt.resetServices(fragment, continuation);
    }
}
