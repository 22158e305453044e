package ir.velbezo.app.ui.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.backcallback.BackCallbackDispatcher;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.FlagViewModel;
import app.remote.HeaderViewModel;
import app.remote.UploadDocumentsViewModelFactory;
import app.session.NotificationHelper;
import app.session.SessionManager;
import app.ui.handlers.BaseHiltFragment;
import app.ui.handlers.DocsClickListener;
import app.ui.handlers.DriverDocLoadJob;
import app.ui.handlers.RegistrationStatus;
import app.ui.listeners.ClickDispatcher;
import app.util.ColorUtil;
import ir.velbezo.app.R;
import remote.dto.models.ErrorResultModel;
import remote.dto.models.MessageResultModel;
import ui.binding.MainScreenBinding;

/**
 * The driver's documents, opened from the profile; BaseHiltFragment's factory 2 (which injects
 * sessionManager). Each document's photo is loaded (DriverDocLoadJob: PhotoDocDeleteCoroutine's request, its states
 * through DocUploadResultCoroutine) and its card shows whether it is registered; a tap on a card opens its photo
 * (ClickDispatcher kind 17), a tap on the photo or back closes it, and the back button leaves (kind 16).
 */
public final class ViewDriverPhotoDocsFragment extends BaseHiltFragment {
    /** The driver's seven documents, in the order of the upload screen's slots (and of the cards). */
    public static final List<String> DOC_TYPES = Collections.unmodifiableList(Arrays.asList(
            "PersonalPhoto", "IdentityCard", "LicenceFront", "LicenceBack",
            "PoliceClearanceCert", "NonAddictionCert", "HealthCert"));
    /** The same list under the name ClickDispatcher's kinds 16/17 read. */
    public static final List<String> docTypes = DOC_TYPES;

    /** Set by BaseHiltFragment when the fragment attaches (Hilt's @Inject field). */
    public SessionManager sessionManager;

    /** The documents view model; set when the view is created. */
    public FlagViewModel uploadDocsViewModel;
    /** The signed-in driver's view model (its driver's token authorises the requests); set when the view is created. */
    public HeaderViewModel mainViewModel;
    /** The screen's views while it has them (rootLayout the preview layout, extraImage its image). */
    public MainScreenBinding binding;
    /** Each document's last known status; a document not loaded yet has none. */
    public final Map<String, RegistrationStatus> docStates = new LinkedHashMap<>();
    /** Each uploaded document's photo, once loaded. */
    public final Map<String, Bitmap> pendingDocs = new LinkedHashMap<>();

    public ViewDriverPhotoDocsFragment() {
        super(2);
    }

    @Override
    public void P(View view) {
        uploadDocsViewModel = (FlagViewModel) getViewModel();
        mainViewModel = (HeaderViewModel) getViewModel2();
        binding = new MainScreenBinding((ConstraintLayout) view, view.findViewById(R.id.rootLayout), view.findViewById(R.id.primaryButton),
                view.findViewById(R.id.cardTop), view.findViewById(R.id.cardBottom), view.findViewById(R.id.listContainer),
                view.findViewById(R.id.avatarImage), view.findViewById(R.id.nameView), view.findViewById(R.id.listDivider),
                view.findViewById(R.id.listFooter), view.findViewById(R.id.secondContainer), view.findViewById(R.id.photoImage),
                view.findViewById(R.id.ageView), view.findViewById(R.id.thirdIcon), view.findViewById(R.id.thirdProgress),
                view.findViewById(R.id.thirdContainer), view.findViewById(R.id.bannerImage), view.findViewById(R.id.statusView),
                view.findViewById(R.id.fourthIcon), view.findViewById(R.id.fourthProgress), view.findViewById(R.id.fourthContainer),
                view.findViewById(R.id.fourthImage), view.findViewById(R.id.locationView), view.findViewById(R.id.fifthIcon),
                view.findViewById(R.id.fifthProgress), view.findViewById(R.id.fifthContainer), view.findViewById(R.id.fifthImage),
                view.findViewById(R.id.phoneView), view.findViewById(R.id.sixthIcon), view.findViewById(R.id.sixthProgress),
                view.findViewById(R.id.sixthContainer), view.findViewById(R.id.sixthImage), view.findViewById(R.id.emailView),
                view.findViewById(R.id.extraImage), view.findViewById(R.id.seventhIcon), view.findViewById(R.id.seventhProgress),
                view.findViewById(R.id.seventhContainer), view.findViewById(R.id.seventhImage), view.findViewById(R.id.noteView),
                view.findViewById(R.id.cardLayout));
        for (String docType : DOC_TYPES) {
            slot(docType)[2].setOnClickListener(new ClickDispatcher(this, 17, docType));
        }
        binding.rootLayout.setOnClickListener(new DocsClickListener(this, 1));
        binding.primaryButton.setOnClickListener(new ClickDispatcher(binding, 16, this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackCallbackDispatcher(10, this, true));
        for (String docType : DOC_TYPES) {
            updateDocState(docType, RegistrationStatus.Checking);
            loadDocStatus(docType, false);
        }
    }

    @Override
    public void F() {
        super.F();
        // Like a vehicle's documents: the next view starts from Checking and loads everything again.
        pendingDocs.clear();
        docStates.clear();
        binding = null;
    }

    /** Back (BackCallbackDispatcher kind 10). */
    public void p0() {
        handleBackPress();
    }

    /** Back closes an open photo first; otherwise the screen is left as its back button leaves it. */
    public void handleBackPress() {
        if (binding == null || !isAdded()) {
            return;
        }
        binding.primaryButton.performClick();
    }

    /** A document's card views: its status icon, progress, container, image and status text. */
    public View[] slot(String docType) {
        MainScreenBinding b = binding;
        switch (DOC_TYPES.indexOf(docType)) {
            case 0: return new View[]{b.cardTop, b.cardBottom, b.listContainer, b.avatarImage, b.nameView};
            case 1: return new View[]{b.listDivider, b.listFooter, b.secondContainer, b.photoImage, b.ageView};
            case 2: return new View[]{b.thirdIcon, b.thirdProgress, b.thirdContainer, b.bannerImage, b.statusView};
            case 3: return new View[]{b.fourthIcon, b.fourthProgress, b.fourthContainer, b.fourthImage, b.locationView};
            case 4: return new View[]{b.fifthIcon, b.fifthProgress, b.fifthContainer, b.fifthImage, b.phoneView};
            case 5: return new View[]{b.sixthIcon, b.sixthProgress, b.sixthContainer, b.sixthImage, b.emailView};
            default: return new View[]{b.seventhIcon, b.seventhProgress, b.seventhContainer, b.seventhImage, b.noteView};
        }
    }

    /** Records a document's status and shows it on its card (when the card is there). */
    public void updateDocState(String docType, RegistrationStatus status) {
        docStates.put(docType, status);
        if (binding == null || !DOC_TYPES.contains(docType)) {
            return;
        }
        View[] views = slot(docType);
        TextView text = (TextView) views[4];
        ImageView icon = (ImageView) views[0];
        switch (status) {
            case Checking:
                text.setText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc...");
                text.setTextColor(Color.parseColor("#8A8A8E"));
                icon.setImageResource(R.drawable.ic_plus_uplod);
                break;
            case NotRegistered:
                text.setText("\u062a\u0635\u0648\u06cc\u0631 \u062b\u0628\u062a \u0646\u0634\u062f\u0647");
                text.setTextColor(text.getContext().getColor(R.color.error_color));
                icon.setImageResource(R.drawable.ic_warning_circle);
                break;
            case Registered:
                text.setText("\u062a\u0635\u0648\u06cc\u0631 \u062b\u0628\u062a \u0634\u062f\u0647");
                text.setTextColor(text.getContext().getColor(R.color.primary_color));
                icon.setImageResource(R.drawable.ic_check_circle);
                break;
            default:
                text.setText("\u0648\u0636\u0639\u06cc\u062a \u0646\u0627\u0645\u0634\u062e\u0635");
                text.setTextColor(Color.parseColor("#8A8A8E"));
                icon.setImageResource(R.drawable.ic_plus_uplod);
                break;
        }
    }

    /**
     * Loads one document's photo in the fragment's lifetime (DriverDocLoadJob); [retryAfterLogin] marks a load the
     * driver asked for (a tap on the card), whose progress shows and whose photo opens when it comes.
     */
    public void loadDocStatus(String docType, boolean retryAfterLogin) {
        h8.F_2.r(LifecycleOwnerKt.getLifecycleScope(this), h8.N_2.c, null, new DriverDocLoadJob(this, docType, retryAfterLogin), 2);
    }

    /** The card's progress in place of its image while its photo loads. */
    public static void setDocLoading(ViewDriverPhotoDocsFragment fragment, String docType, boolean loading) {
        if (fragment.binding == null || !DOC_TYPES.contains(docType)) {
            return;
        }
        View[] views = fragment.slot(docType);
        views[1].setVisibility(loading ? View.VISIBLE : View.GONE);
        views[3].setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /**
     * A failed load the driver asked for: a 401 (or "invalidToken") goes to the login check, a missing document or a
     * message is the "not registered" notice, another error a snackbar.
     */
    public static void showDocError(ViewDriverPhotoDocsFragment fragment, Object error) {
        View root = fragment.getView();
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return;
        }
        if ("invalidToken".equals(error) || error instanceof ErrorResultModel && ((ErrorResultModel) error).statusCode == 401) {
            fragment.sessionManager.checkLoginAndRedirect(fragment.requireContext());
        } else if (error instanceof MessageResultModel) {
            fragment.showToast(((MessageResultModel) error).message);
        } else if (error instanceof ErrorResultModel && ((ErrorResultModel) error).statusCode == 404) {
            fragment.showToast(((ErrorResultModel) error).message);
        } else if (error instanceof ErrorResultModel) {
            Snackbar.make(root, ((ErrorResultModel) error).message, Snackbar.LENGTH_LONG).show();
        }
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
