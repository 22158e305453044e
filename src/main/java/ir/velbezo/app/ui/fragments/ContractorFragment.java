package ir.velbezo.app.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;
import app.auth.UserSession;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import app.session.SessionManager;
import app.ui.handlers.BaseHiltFragment;

/**
 * The screen of the contractor step of the registration, BaseHiltFragment's factory 0 (which injects
 * sessionManager). Only what the built files use of it: its back press, which BackCallbackDispatcher
 * hands on entirely (no file shows more than a step back), and its two view models: the header one
 * (mainViewModel) and ContractorViewModel, which is not built yet.
 */
public final class ContractorFragment extends BaseHiltFragment {
    /** Set by BaseHiltFragment when the fragment attaches (Hilt's @Inject field). */
    public SessionManager sessionManager;

    public ContractorFragment() {
        super(0);
    }

    public void m0() {
        // Back returns to the previous destination of the nav graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    /** ContractorViewModel (missing: its repository and inquiry service are not built yet). */
    @Override
    public Class getModelClass() {
        throw new UnsupportedOperationException("ContractorViewModel is not built yet");
    }

    @Override
    public ViewModelProvider.Factory getFactory() {
        throw new UnsupportedOperationException("ContractorViewModel is not built yet");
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
