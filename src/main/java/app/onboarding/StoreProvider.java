package app.onboarding;

public interface StoreProvider {
    /**
     * Exposes the single AppStore instance to implementers.
     */
    AppStore store = AppStore.INSTANCE;
}
