package ir.velbezo.app.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.FlagViewModel;
import app.remote.HeaderViewModel;
import app.remote.UploadDocumentsViewModelFactory;
import app.session.SessionManager;
import app.ui.handlers.BaseHiltFragment;

/**
 * The screen of the driver's photo documents, BaseHiltFragment's factory 2 (which injects
 * sessionManager). Only what the built files use of it: its back press, which BackCallbackDispatcher
 * hands on entirely (no file shows more than a step back), and its view models, as for a vehicle's documents:
 * the documents one (uploadDocsViewModel) and the header one.
 */
public final class ViewDriverPhotoDocsFragment extends BaseHiltFragment {
    /** Set by BaseHiltFragment when the fragment attaches (Hilt's @Inject field). */
    public SessionManager sessionManager;

    public ViewDriverPhotoDocsFragment() {
        super(2);
    }

    public void p0() {
        // Back returns to the previous destination of the nav graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public Class getModelClass() {
        return FlagViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getFactory() {
        return new UploadDocumentsViewModelFactory(new SessionHolder(new ApiClient(19, ApiProvider.getInstance()), 1));
    }

    @Override
    public Class getRequestedClass() {
        return HeaderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getFactoryOverride() {
        return new CachedViewModelFactory(new UserSession(new ApiClient(19, ApiProvider.getInstance())));
    }
}
