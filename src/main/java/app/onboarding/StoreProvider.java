package app.onboarding;

public interface StoreProvider {
    /**
     * Exposes the single AppStore instance to implementers.
     */
    AppStore store = AppStore.INSTANCE;
    /** The same instance under the names the perform screens' listeners read it by. */
    AppStore INSTANCE = AppStore.INSTANCE;
    AppStore schoolServiceStore = AppStore.INSTANCE;
}
