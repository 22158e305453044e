package app.onboarding;

public interface StoreProvider {
    /**
     * Exposes the single AppStore instance to implementers.
     */
    AppStore store = AppStore.INSTANCE;
    /** The same instance under the names the perform screens' listeners read it by. */
    AppStore INSTANCE = AppStore.INSTANCE;
    AppStore schoolServiceStore = AppStore.INSTANCE;
    /** Whether stored locations / statuses are being uploaded (AppStore.stateFive / stateFour), as the services list reads them. */
    kotlinx.coroutines.flow.MutableStateFlow sendingLocations = AppStore.stateFive;
    kotlinx.coroutines.flow.MutableStateFlow refreshRequested = AppStore.stateFour;
}
