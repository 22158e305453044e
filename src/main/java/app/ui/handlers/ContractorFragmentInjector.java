package app.ui.handlers;

/**
 * Hilt's ContractorFragment_GeneratedInjector: the fragment component (app.di.ActivityComponent) implements it,
 * and BaseHiltFragment casts the component to it before it sets the fragment's sessionManager.
 */
public interface ContractorFragmentInjector {
}
