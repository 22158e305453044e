package app.ui.handlers;

/**
 * Hilt's ViewVehiclePhotoDocsFragment_GeneratedInjector: the fragment component (app.di.ActivityComponent) implements it,
 * and BaseHiltFragment casts the component to it before it sets the fragment's sessionManager.
 */
public interface ViewVehiclePhotoDocsFragmentInjector {
}
