package handlers;

/**
 * Hilt's UploadDriverPhotoDocsFragment_GeneratedInjector: the fragment component (app.di.ActivityComponent)
 * implements it, and the fragment casts the component to it before it sets its sessionManager.
 */
public interface FragmentEntryPoint {
}
