package app.di;

/**
 * The application's injector, implemented by ApplicationComponent. SCabApp has no injected fields, so it declares no members.
 */
public interface AppInjector {
}
