package handlers;

/**
 * Hilt's UploadVehiclePhotoDocsFragment_GeneratedInjector: the fragment component (app.di.ActivityComponent)
 * implements it, and the fragment casts the component to it before it sets its uploadPresenter (the SessionManager).
 */
public interface UploadPhotoEntryPoint {
}
