package ir.velbezo.app.ui.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.FlagViewModel;
import app.remote.HeaderViewModel;
import app.remote.UploadDocumentsViewModelFactory;
import app.session.NotificationHelper;
import app.session.SessionManager;
import app.ui.handlers.BaseHiltFragment;
import app.ui.handlers.RegistrationStatus;
import app.util.ColorUtil;
import ir.velbezo.app.R;
import ui.binding.MainScreenBinding;

/**
 * The screen of the driver's photo documents, BaseHiltFragment's factory 2 (which injects
 * sessionManager). Only what the built files use of it: its back press, which BackCallbackDispatcher
 * hands on entirely (no file shows more than a step back), and its view models, as for a vehicle's documents:
 * the documents one (uploadDocsViewModel) and the header one; and what the document clicks
 * (ClickDispatcher kinds 16/17) read: each document's status and loaded photo, the photo preview
 * (binding: rootLayout the preview layout, extraImage its image), a document's (re)load and the notice.
 */
public final class ViewDriverPhotoDocsFragment extends BaseHiltFragment {
    /** The driver's seven documents, in the order of the upload screen's slots. */
    public static final List<String> docTypes = Collections.unmodifiableList(Arrays.asList(
            "PersonalPhoto", "IdentityCard", "LicenceFront", "LicenceBack",
            "PoliceClearanceCert", "NonAddictionCert", "HealthCert"));

    /** Set by BaseHiltFragment when the fragment attaches (Hilt's @Inject field). */
    public SessionManager sessionManager;

    /** The documents view model; set when the view is created. */
    public FlagViewModel uploadDocsViewModel;
    /** The view model the photos are loaded through; set when the view is created. */
    public HeaderViewModel photoViewModel;
    /** The screen's views while it has them (no layout binds them yet: null). */
    public MainScreenBinding binding;
    /** Each document's last known status; a document not loaded yet has none. */
    public final Map<String, RegistrationStatus> docStates = new LinkedHashMap<>();
    /** Each uploaded document's photo, once loaded. */
    public final Map<String, Bitmap> pendingDocs = new LinkedHashMap<>();

    public ViewDriverPhotoDocsFragment() {
        super(2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uploadDocsViewModel = (FlagViewModel) getViewModel();
        photoViewModel = (HeaderViewModel) getViewModel2();
        for (String docType : docTypes) {
            updateDocState(docType, RegistrationStatus.Checking);
            loadDocStatus(docType, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Like a vehicle's documents: the next view starts from Checking and loads everything again.
        pendingDocs.clear();
        docStates.clear();
        binding = null;
    }

    public void p0() {
        // Back returns to the previous destination of the nav graph.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    /** Records a document's status. */
    public void updateDocState(String docType, RegistrationStatus status) {
        docStates.put(docType, status);
    }

    /**
     * Loads one document's photo (DriverDocStatusKt): a photo makes it Registered and is kept in
     * pendingDocs, none makes it NotRegistered; errors are shown, a 401 logs out.
     */
    public void loadDocStatus(String docType, boolean retryAfterLogin) {
        DriverDocStatusKt.fetchDriverDoc(this, docType, retryAfterLogin);
    }

    /** Closes the photo preview. */
    public void hidePreview() {
        MainScreenBinding b = binding;
        if (b == null) {
            return;
        }
        b.rootLayout.setVisibility(View.GONE);
    }

    /** The "not registered" notice with the given message; nothing without an activity. */
    public void showToast(String message) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        NotificationHelper.show(activity, "\u062b\u0628\u062a \u0646\u0634\u062f\u0647", message, 3, 5000L,
                ColorUtil.getFont(activity.getApplicationContext(), R.font.app_font));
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
