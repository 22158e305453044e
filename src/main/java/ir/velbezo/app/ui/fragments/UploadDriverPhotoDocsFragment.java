/*
 * Drives a screen where a driver picks one photo for each of seven document slots and uploads them
 * one after another. Each slot is keyed by a DocumentType whose ordinal selects a photo list, a
 * path string and a group of seven views. onActivityResult fills a slot's list and path, and
 * clearDocSlot empties both again. queueDocUploads orders the slots that have a path into
 * pendingDocTypes, and uploadNextDoc pops them one at a time, launching an UploadDriverDocsJob per
 * slot and calling showUploadSuccess once the queue is empty. D builds the view binding and F
 * drops it, so every method that reads binding must run between those two calls.
 */
package ir.velbezo.app.ui.fragments;

import F4.n_2;

import J7.o_2;

import K.l_2;

import kotlin.collections.ArrayDeque;

import P5.g_2;
import P5.i_2;

import R5.b_2;

import app.api.ApiClient;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.storage.BaseViewModelHost;
import ui.binding.ItemCardBinding;
import app.network.ApiProvider;
import app.di.ActivityComponent;
import app.diskcache.SupportTarget;
import navhost.ViewBinder;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.DocActionClickListener;
import app.ui.handlers.DocViews;
import app.ui.handlers.DocumentType;
import app.ui.handlers.ExitDialogBackCallback;
import handlers.FragmentEntryPoint;
import app.ui.handlers.TouchScaleListener;
import app.ui.handlers.UploadDocsClickListener;
import app.ui.handlers.UploadDriverDocsJob;
import inject.InjectHelper;
import ir.velbezo.app.R;
import listeners.ArgsClickListener;
import remote.dto.models.UploadDriverPhotosBody;
import app.session.NotificationHelper;
import app.session.SessionManager;
import app.remote.CachedViewModelFactory;
import app.remote.FlagViewModel;
import app.remote.HeaderViewModel;
import app.remote.UploadDocumentsViewModelFactory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import h8.F_2;
import h8.N_2;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.fragment.app.FragmentActivity;

public final class UploadDriverPhotoDocsFragment extends BaseViewModelHost implements b_2 {
    /**
     * Guards the lazy creation of componentManager in e(). Together with the volatile field it
     * forms double-checked locking, so at most one g_2 is built even when e() is reached from
     * several threads at once.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first injectOnce call. A and B both call injectOnce, so this flag makes
     * sessionManager get filled just once, whichever of them runs first.
     */
    public boolean injected = false;
    /**
     * Captured from v4.b_2.J in ensureComponentContext. While it is false and the base context is
     * null, n() returns null instead of the wrapped context.
     */
    public boolean useInjectedContext;
    /**
     * Document types still waiting to upload, front first. queueDocUploads rebuilds it from
     * scratch, and each uploadNextDoc call removes exactly one element from the front.
     */
    public final ArrayDeque pendingDocTypes = new ArrayDeque();
    /**
     * True for two seconds after a first exit attempt in handleExitClick. A second attempt inside
     * that window navigates away instead of warning again.
     */
    public boolean exitWarningShown;
    /**
     * Built once by ensureComponentContext around the base context. A compares it against a newly
     * passed activity, and n() hands it out; H builds its own separate i_2 for the inflater.
     */
    public i_2 componentContext;
    /**
     * Created lazily in e(). It is volatile so that the unlocked first null check in e() sees a
     * fully constructed instance.
     */
    public volatile g_2 componentManager;
    /**
     * Photo lists per slot. In this class each is set to a one-element list of the picked Uri by
     * onActivityResult and nulled by clearDocSlot. hasNoPendingDocs looks only at these seven
     * fields.
     */
    public ArrayList avatarPhotos;
    public ArrayList idCardPhotos;
    public ArrayList licenceFrontPhotos;
    public ArrayList licenceBackPhotos;
    public ArrayList polCleanPhotos;
    public ArrayList nonAddictionPhotos;
    public ArrayList healthPhotos;
    /**
     * Upload strings per slot, written in this class through setDocPath. A non-null value marks
     * the slot for queueDocUploads, and uploadNextDoc sends the value as the body's payload.
     */
    public String avatarPath;
    public String idCardPath;
    public String licenceFrontPath;
    public String licenceBackPath;
    public String polCleanPath;
    public String nonAddictionPath;
    public String healthPath;
    /**
     * The slot that the next picker result is stored into. onActivityResult reads it without
     * resetting it, so repeated results land in the same slot; in this class it is only ever
     * assigned null, in F.
     */
    public DocumentType documentType;
    /**
     * Filled by injectOnce from the singleton component's provider.
     */
    public SessionManager sessionManager;
    /**
     * Obtained in P through getViewModel2. The cast type is the same class that getRequestedClass
     * returns.
     */
    public HeaderViewModel mainViewModel;
    /**
     * Obtained in P through getViewModel. The cast type is the same class that getModelClass
     * returns.
     */
    public FlagViewModel uploadDocsViewModel;
    /**
     * Set by D and cleared by F. It holds the views of all seven slots plus the preview layout,
     * the body layout and the close button.
     */
    public ItemCardBinding binding;
    public final InjectHelper viewModelLazy = new InjectHelper(this, new SupportTarget(24, this));

    /**
     * Passes the base class the same layout resource id that D inflates.
     */
    public UploadDriverPhotoDocsFragment() {
        super(2131624017);
    }

    /**
     * Receives an Activity. The check requires componentContext to be unset, or to wrap this same
     * activity as seen through g_2.b; context setup and injection then follow. Both steps are
     * guarded, so a later B call repeats neither.
     */
    @Override
    public final void A(Activity activity) {
        this.W = true;
        i_2 contextWrapper = this.componentContext;
        // A first call passes because componentContext is still null. A later call with a
        // different activity fails the condition, and the existing wrapper is kept either way.
        k3.f_2.b(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    /**
     * Context variant of the same setup: the base work runs first, then the same two guarded
     * steps. Whichever of A or B runs first is the one that performs the injection.
     */
    @Override
    public final void B(Context context) {
        super.B(context);
        ensureComponentContext();
        injectOnce();
    }

    // Looks up every view of the layout; the id of the first missing one is reported.
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // missingId is set to each id just before its lookup. When a lookup yields null, control
        // falls out of the nested ifs to the throw still holding that id. Views whose result is
        // only null-checked must be present in the layout, but the binding keeps no reference to
        // them.
        View view = inflater.inflate(2131624017, container, false);
        int missingId = 2131427812;
        ConstraintLayout driverDocPhotoPreviewLayout = (ConstraintLayout) Q1.f_2.h(view, 2131427812);
        if (driverDocPhotoPreviewLayout != null) {
            missingId = 2131427813;
            Button closeButton = (Button) Q1.f_2.h(view, 2131427813);
            if (closeButton != null) {
                missingId = 2131427951;
                MaterialButton healthCertImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, 2131427951);
                if (healthCertImgChooseTakeBtn != null) {
                    missingId = 2131427952;
                    // This ImageView and the slot's LinearLayout below are checked for presence
                    // only; the same pattern repeats for every slot.
                    if ((ImageView) Q1.f_2.h(view, 2131427952) != null) {
                        missingId = 2131427953;
                        CircularProgressIndicator healthCertImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, 2131427953);
                        if (healthCertImgProgress != null) {
                            missingId = 2131427954;
                            ShapeableImageView healthCertImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131427954);
                            if (healthCertImgRemovePicBtn != null) {
                            missingId = 2131427955;
                            if ((LinearLayout) Q1.f_2.h(view, 2131427955) != null) {
                            missingId = 2131427956;
                            ShapeableImageView healthCertImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131427956);
                            if (healthCertImgSeenPicBtn != null) {
                            missingId = 2131427957;
                            TextView healthCertImgStatusTxt = (TextView) Q1.f_2.h(view, 2131427957);
                            if (healthCertImgStatusTxt != null) {
                            missingId = 2131427958;
                            TextView healthCertImgTitle = (TextView) Q1.f_2.h(view, 2131427958);
                            if (healthCertImgTitle != null) {
                            missingId = 2131427959;
                            ShapeableImageView healthCertImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131427959);
                            if (healthCertImgUploadPicBtn != null) {
                            missingId = 2131427980;
                            MaterialButton identityCardImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, 2131427980);
                            if (identityCardImgChooseTakeBtn != null) {
                            missingId = 2131427981;
                            if ((ImageView) Q1.f_2.h(view, 2131427981) != null) {
                            missingId = 2131427982;
                            CircularProgressIndicator identityCardImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, 2131427982);
                            if (identityCardImgProgress != null) {
                            missingId = 2131427983;
                            ShapeableImageView identityCardImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131427983);
                            if (identityCardImgRemovePicBtn != null) {
                            missingId = 2131427984;
                            if ((LinearLayout) Q1.f_2.h(view, 2131427984) != null) {
                            missingId = 2131427985;
                            ShapeableImageView identityCardImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131427985);
                            if (identityCardImgSeenPicBtn != null) {
                            missingId = 2131427986;
                            TextView identityCardImgStatusTxt = (TextView) Q1.f_2.h(view, 2131427986);
                            if (identityCardImgStatusTxt != null) {
                            missingId = 2131427987;
                            TextView identityCardImgTitle = (TextView) Q1.f_2.h(view, 2131427987);
                            if (identityCardImgTitle != null) {
                            missingId = 2131427988;
                            ShapeableImageView identityCardImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131427988);
                            if (identityCardImgUploadPicBtn != null) {
                            missingId = 2131428134;
                            MaterialButton licenceBackImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, 2131428134);
                            if (licenceBackImgChooseTakeBtn != null) {
                            missingId = 2131428135;
                            if ((ImageView) Q1.f_2.h(view, 2131428135) != null) {
                            missingId = 2131428136;
                            CircularProgressIndicator licenceBackImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, 2131428136);
                            if (licenceBackImgProgress != null) {
                            missingId = 2131428137;
                            ShapeableImageView licenceBackImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428137);
                            if (licenceBackImgRemovePicBtn != null) {
                            missingId = 2131428138;
                            if ((LinearLayout) Q1.f_2.h(view, 2131428138) != null) {
                            missingId = 2131428139;
                            ShapeableImageView licenceBackImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428139);
                            if (licenceBackImgSeenPicBtn != null) {
                            missingId = 2131428140;
                            TextView licenceBackImgStatusTxt = (TextView) Q1.f_2.h(view, 2131428140);
                            if (licenceBackImgStatusTxt != null) {
                            missingId = 2131428141;
                            TextView licenceBackImgTitle = (TextView) Q1.f_2.h(view, 2131428141);
                            if (licenceBackImgTitle != null) {
                            missingId = 2131428142;
                            ShapeableImageView licenceBackImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428142);
                            if (licenceBackImgUploadPicBtn != null) {
                            missingId = 2131428143;
                            MaterialButton licenceFrontImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, 2131428143);
                            if (licenceFrontImgChooseTakeBtn != null) {
                            missingId = 2131428144;
                            if ((ImageView) Q1.f_2.h(view, 2131428144) != null) {
                            missingId = 2131428145;
                            CircularProgressIndicator licenceFrontImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, 2131428145);
                            if (licenceFrontImgProgress != null) {
                            missingId = 2131428146;
                            ShapeableImageView licenceFrontImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428146);
                            if (licenceFrontImgRemovePicBtn != null) {
                            missingId = 2131428147;
                            if ((LinearLayout) Q1.f_2.h(view, 2131428147) != null) {
                            missingId = 2131428148;
                            ShapeableImageView licenceFrontImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428148);
                            if (licenceFrontImgSeenPicBtn != null) {
                            missingId = 2131428149;
                            TextView licenceFrontImgStatusTxt = (TextView) Q1.f_2.h(view, 2131428149);
                            if (licenceFrontImgStatusTxt != null) {
                            missingId = 2131428150;
                            TextView licenceFrontImgTitle = (TextView) Q1.f_2.h(view, 2131428150);
                            if (licenceFrontImgTitle != null) {
                            missingId = 2131428151;
                            ShapeableImageView licenceFrontImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428151);
                            if (licenceFrontImgUploadPicBtn != null) {
                            missingId = 2131428336;
                            MaterialButton nonAddictionCertImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, 2131428336);
                            if (nonAddictionCertImgChooseTakeBtn != null) {
                            missingId = 2131428337;
                            if ((ImageView) Q1.f_2.h(view, 2131428337) != null) {
                            missingId = 2131428338;
                            CircularProgressIndicator nonAddictionCertImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, 2131428338);
                            if (nonAddictionCertImgProgress != null) {
                            missingId = 2131428339;
                            ShapeableImageView nonAddictionCertImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428339);
                            if (nonAddictionCertImgRemovePicBtn != null) {
                            missingId = 2131428340;
                            if ((LinearLayout) Q1.f_2.h(view, 2131428340) != null) {
                            missingId = 2131428341;
                            ShapeableImageView nonAddictionCertImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428341);
                            if (nonAddictionCertImgSeenPicBtn != null) {
                            missingId = 2131428342;
                            TextView nonAddictionCertImgStatusTxt = (TextView) Q1.f_2.h(view, 2131428342);
                            if (nonAddictionCertImgStatusTxt != null) {
                            missingId = 2131428343;
                            TextView nonAddictionCertImgTitle = (TextView) Q1.f_2.h(view, 2131428343);
                            if (nonAddictionCertImgTitle != null) {
                            missingId = 2131428344;
                            ShapeableImageView nonAddictionCertImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428344);
                            if (nonAddictionCertImgUploadPicBtn != null) {
                            // These two views sit outside any slot group and are likewise only
                            // checked for presence.
                            missingId = 2131428418;
                            if ((LinearLayout) Q1.f_2.h(view, 2131428418) != null) {
                            missingId = 2131428419;
                            if ((TextView) Q1.f_2.h(view, 2131428419) != null) {
                            missingId = 2131428407;
                            MaterialButton personalDriverImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, 2131428407);
                            if (personalDriverImgChooseTakeBtn != null) {
                            missingId = 2131428408;
                            if ((ImageView) Q1.f_2.h(view, 2131428408) != null) {
                            missingId = 2131428409;
                            CircularProgressIndicator personalDriverImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, 2131428409);
                            if (personalDriverImgProgress != null) {
                            missingId = 2131428410;
                            ShapeableImageView personalDriverImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428410);
                            if (personalDriverImgRemovePicBtn != null) {
                            missingId = 2131428411;
                            if ((LinearLayout) Q1.f_2.h(view, 2131428411) != null) {
                            missingId = 2131428412;
                            ShapeableImageView personalDriverImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428412);
                            if (personalDriverImgSeenPicBtn != null) {
                            missingId = 2131428413;
                            TextView personalDriverImgStatusTxt = (TextView) Q1.f_2.h(view, 2131428413);
                            if (personalDriverImgStatusTxt != null) {
                            missingId = 2131428414;
                            TextView personalDriverImgTitle = (TextView) Q1.f_2.h(view, 2131428414);
                            if (personalDriverImgTitle != null) {
                            missingId = 2131428415;
                            ShapeableImageView personalDriverImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428415);
                            if (personalDriverImgUploadPicBtn != null) {
                            missingId = 2131428424;
                            // This image view carries no slot prefix. It is passed to the binding
                            // between the personalDriver views and the polCleanCert views.
                            ShapeableImageView shapeableImageView = (ShapeableImageView) Q1.f_2.h(view, 2131428424);
                            if (shapeableImageView != null) {
                            missingId = 2131428441;
                            MaterialButton polCleanCertImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, 2131428441);
                            if (polCleanCertImgChooseTakeBtn != null) {
                            missingId = 2131428442;
                            if ((ImageView) Q1.f_2.h(view, 2131428442) != null) {
                            missingId = 2131428443;
                            CircularProgressIndicator polCleanCertImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, 2131428443);
                            if (polCleanCertImgProgress != null) {
                            missingId = 2131428444;
                            ShapeableImageView polCleanCertImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428444);
                            if (polCleanCertImgRemovePicBtn != null) {
                            missingId = 2131428445;
                            if ((LinearLayout) Q1.f_2.h(view, 2131428445) != null) {
                            missingId = 2131428446;
                            ShapeableImageView polCleanCertImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428446);
                            if (polCleanCertImgSeenPicBtn != null) {
                            missingId = 2131428447;
                            TextView polCleanCertImgStatusTxt = (TextView) Q1.f_2.h(view, 2131428447);
                            if (polCleanCertImgStatusTxt != null) {
                            missingId = 2131428448;
                            TextView polCleanCertImgTitle = (TextView) Q1.f_2.h(view, 2131428448);
                            if (polCleanCertImgTitle != null) {
                            missingId = 2131428449;
                            ShapeableImageView polCleanCertImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, 2131428449);
                            if (polCleanCertImgUploadPicBtn != null) {
                            missingId = 2131428837;
                            ConstraintLayout uploadDriverPhotoBodyLayout = (ConstraintLayout) Q1.f_2.h(view, 2131428837);
                            if (uploadDriverPhotoBodyLayout != null) {
                            ConstraintLayout root;
                            // Reached only when every lookup succeeded. The inflated root must be
                            // a ConstraintLayout because it is cast and handed to the binding as
                            // its first argument.
                            this.binding = new ItemCardBinding(root = (ConstraintLayout) view,
                                    driverDocPhotoPreviewLayout, closeButton, healthCertImgChooseTakeBtn,
                                    healthCertImgProgress, healthCertImgRemovePicBtn, healthCertImgSeenPicBtn,
                                    healthCertImgStatusTxt, healthCertImgTitle, healthCertImgUploadPicBtn,
                                    identityCardImgChooseTakeBtn, identityCardImgProgress, identityCardImgRemovePicBtn,
                                    identityCardImgSeenPicBtn, identityCardImgStatusTxt, identityCardImgTitle,
                                    identityCardImgUploadPicBtn, licenceBackImgChooseTakeBtn, licenceBackImgProgress,
                                    licenceBackImgRemovePicBtn, licenceBackImgSeenPicBtn, licenceBackImgStatusTxt,
                                    licenceBackImgTitle, licenceBackImgUploadPicBtn, licenceFrontImgChooseTakeBtn,
                                    licenceFrontImgProgress, licenceFrontImgRemovePicBtn, licenceFrontImgSeenPicBtn,
                                    licenceFrontImgStatusTxt, licenceFrontImgTitle, licenceFrontImgUploadPicBtn,
                                    nonAddictionCertImgChooseTakeBtn, nonAddictionCertImgProgress,
                                    nonAddictionCertImgRemovePicBtn, nonAddictionCertImgSeenPicBtn,
                                    nonAddictionCertImgStatusTxt, nonAddictionCertImgTitle,
                                    nonAddictionCertImgUploadPicBtn, personalDriverImgChooseTakeBtn,
                                    personalDriverImgProgress, personalDriverImgRemovePicBtn, personalDriverImgSeenPicBtn,
                                    personalDriverImgStatusTxt, personalDriverImgTitle, personalDriverImgUploadPicBtn,
                                    shapeableImageView, polCleanCertImgChooseTakeBtn, polCleanCertImgProgress,
                                    polCleanCertImgRemovePicBtn, polCleanCertImgSeenPicBtn, polCleanCertImgStatusTxt,
                                    polCleanCertImgTitle, polCleanCertImgUploadPicBtn, uploadDriverPhotoBodyLayout);
                            // The returned view is the very object that was passed first to
                            // ItemCardBinding.
                            return root;
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered id into its resource name for the message, so the
        // exception names a readable resource rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Tears down view state. documentType is cleared so that a late picker result is ignored. Each
     * slot's choose button has its animation cancelled while binding can still reach it, because
     * getDocSlotBinding dereferences binding and would fail once binding is null.
     */
    @Override
    public final void F() {
        this.documentType = null;
        if (this.binding != null) {
            // Walks every entry in DocumentType.ALL. An entry outside ordinals 0..6 would make
            // getDocSlotBinding throw n_2 here.
            java.util.List enumEntries = DocumentType.ALL;
            o_2 iterator = new o_2(4, enumEntries);
            while (iterator.hasNext()) {
                getDocSlotBinding((DocumentType) iterator.next()).choose.animate().cancel();
            }
        }
        // binding is nulled only after the animation loop. Any method that reads binding
        // afterwards, such as showBodyLayout, needs a new D call first.
        this.W = true;
        this.binding = null;
    }

    /**
     * Returns a copy of the base inflater whose context is an i_2 built from that inflater and
     * this fragment, so views inflated through it receive that wrapped context.
     */
    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    /**
     * Runs with the created view. It fetches both view models, hides the soft keyboard, wires
     * every slot, then sets the preview, close, chat-close and back handlers. binding must already
     * be set by D, because it is dereferenced without a check.
     */
    @Override
    public final void P(View view) {
        this.uploadDocsViewModel = (FlagViewModel) getViewModel();
        this.mainViewModel = (HeaderViewModel) getViewModel2();

        Activity hostActivity = l();
        if (hostActivity != null) {
            Window window = hostActivity.getWindow();
            if (window != null) {
                // Mode 2 is WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, which asks the
                // window to keep the keyboard hidden on entry.
                window.setSoftInputMode(2);
            }
        }

        // Each call touches only its own slot's views, so the order of these seven calls does not
        // change the result.
        bindDocSlot(DocumentType.AVATAR);
        bindDocSlot(DocumentType.ID_CARD);
        bindDocSlot(DocumentType.LICENCE_FRONT);
        bindDocSlot(DocumentType.LICENCE_BACK);
        bindDocSlot(DocumentType.POL_CLEAN);
        bindDocSlot(DocumentType.NON_ADDICTION);
        bindDocSlot(DocumentType.HEALTH);

        ItemCardBinding binding = this.binding;

        // Tapping the preview overlay returns to the body layout. handleExitClick takes the same
        // action when the preview is visible.
        View.OnClickListener onClickListener = v -> showBodyLayout();

        binding.driverDocPhotoPreviewLayout.setOnClickListener(onClickListener);

        ItemCardBinding binding2 = this.binding;
        // The close button and the activity's chat-close image share UploadDocsClickListener, with
        // kinds 0 and 1, and both listeners receive the fragment's root view.
        UploadDocsClickListener listener2 = new UploadDocsClickListener(this, view, 0);

        binding2.closeButton.setOnClickListener(listener2);

        Activity activity = l();
        if (activity != null) {
            // closeChatImg is looked up in the host activity rather than in this fragment's
            // layout. When it is absent, no listener is set and nothing fails.
            ImageView closeChatImg = activity.findViewById(R.id.closeChatImg);
            if (closeChatImg != null) {
                UploadDocsClickListener listener = new UploadDocsClickListener(this, view, 1);

                closeChatImg.setOnClickListener(listener);
            }
        }

        // Back presses go to ExitDialogBackCallback. addCallback with a LifecycleOwner removes the
        // callback automatically when that owner is destroyed, so it does not outlive the owner
        // returned by s().
        ExitDialogBackCallback exitDialogBackCallback = new ExitDialogBackCallback(this, view, 1);
        T().getOnBackPressedDispatcher().addCallback(s(), exitDialogBackCallback);
    }

    @Override
    public final ViewModelProvider.Factory getFactory() {
        // Builds a fresh object graph on every call: an ApiClient over ApiProvider.getInstance(),
        // wrapped in SessionHolder, then in UploadDocumentsViewModelFactory.
        return new UploadDocumentsViewModelFactory(new SessionHolder(new ApiClient(19, ApiProvider.getInstance()), 1));
    }

    @Override
    public final ViewModelProvider.Factory getFactoryOverride() {
        // Uses the same ApiClient construction as getFactory, but wraps it in UserSession and
        // CachedViewModelFactory. Each call again creates new objects.
        return new CachedViewModelFactory(new UserSession(new ApiClient(19, ApiProvider.getInstance())));
    }

    @Override
    public final Class getModelClass() {
        return FlagViewModel.class;
    }

    /**
     * Lazily builds the component manager. The unlocked check skips the lock once the manager
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * building one. The result of e() is what injectOnce casts to FragmentEntryPoint.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final Class getRequestedClass() {
        return HeaderViewModel.class;
    }

    /**
     * Maps a slot to its stored path by ordinal: 0 avatar, 1 id card, 2 licence front, 3 licence
     * back, 4 polClean, 5 nonAddiction, 6 health. setDocPath and clearDocSlot ignore other
     * ordinals, but this method throws n_2, so a new DocumentType constant needs a case here as
     * well.
     */
    public final String getDocPath(DocumentType docType) {
        switch (docType.ordinal()) {
            case 0:
                return this.avatarPath;
            case 1:
                return this.idCardPath;
            case 2:
                return this.licenceFrontPath;
            case 3:
                return this.licenceBackPath;
            case 4:
                return this.polCleanPath;
            case 5:
                return this.nonAddictionPath;
            case 6:
                return this.healthPath;
            default:
                throw new n_2(4);
        }
    }

    /**
     * Prepares one slot's controls. The upload icon starts hidden. The choose button gets a
     * ripple, haptic feedback, a TouchScaleListener and a kind 13 ArgsClickListener that holds
     * this slot's DocViews, the fragment and the type. The remove and preview icons get
     * DocActionClickListener kinds 0 and 1 for this slot.
     */
    public final void bindDocSlot(DocumentType docType) {
        DocViews binding = getDocSlotBinding(docType);
        binding.upload.setVisibility(8);
        // #40000000 is ARGB black with alpha 0x40, which is 64 of 255 or about 25% opacity; it is
        // used as the press ripple.
        ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor("#40000000"));
        MaterialButton materialButton = binding.choose;
        materialButton.setRippleColor(valueOf);
        materialButton.setHapticFeedbackEnabled(true);
        materialButton.setOnTouchListener(new TouchScaleListener(1));
        materialButton.setOnClickListener(new ArgsClickListener(binding, this, docType, 13));
        DocActionClickListener docActionClickListener = new DocActionClickListener(this, docType, 0);

        binding.remove.setOnClickListener(docActionClickListener);

        DocActionClickListener docActionClickListener2 = new DocActionClickListener(this, docType, 1);

        binding.preview.setOnClickListener(docActionClickListener2);
    }

    /**
     * Returns a slot to its unpicked state. Photos and path both become null, so queueDocUploads
     * and hasNoPendingDocs agree that the slot is empty. The choose button is then shown with its
     * label; remove, preview, upload and progress are hidden; and the status is reset in grey. For
     * an ordinal outside 0..6 no field is touched, but the later getDocSlotBinding call throws.
     */
    public final void clearDocSlot(DocumentType docType) {
        switch (docType.ordinal()) {
            case 0:
                this.avatarPhotos = null;
                break;
            case 1:
                this.idCardPhotos = null;
                break;
            case 2:
                this.licenceFrontPhotos = null;
                break;
            case 3:
                this.licenceBackPhotos = null;
                break;
            case 4:
                this.polCleanPhotos = null;
                break;
            case 5:
                this.nonAddictionPhotos = null;
                break;
            case 6:
                this.healthPhotos = null;
                break;
        }
        setDocPath(docType, null);
        DocViews binding = getDocSlotBinding(docType);
        // Removes any error marker set on the title earlier, so a cleared slot shows no stale
        // error.
        binding.title.setError(null);
        MaterialButton materialButton = binding.choose;
        materialButton.setVisibility(0);
        materialButton.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u06a9\u0633");
        binding.remove.setVisibility(8);
        binding.preview.setVisibility(8);
        binding.upload.setVisibility(8);
        binding.progress.setVisibility(8);
        TextView textView = binding.status;
        textView.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647");
        // #8A8A8E is an opaque grey used for the empty-slot status text.
        textView.setTextColor(Color.parseColor("#8A8A8E"));
    }

    /**
     * Builds a modal confirmation dialog. Feature 1 is Window.FEATURE_NO_TITLE, and the
     * transparent background lets the layout's own shape show. setCancelable(false) means back
     * presses and outside taps do not close it.
     */
    public final void showExitDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setContentView(2131623981);

        // The three views are found in the dialog's content and their results are not
        // null-checked, so the dialog layout must contain all of them.
        TextView textView = dialog.findViewById(R.id.exitMessageTxt);
        textView.setText("\u0645\u062f\u0631\u06a9\u06cc \u0622\u067e\u0644\u0648\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.\n\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f");

        TextView textView2 = dialog.findViewById(R.id.serviceDetailsTxt);
        TextView textView3 = dialog.findViewById(R.id.addToCartBtn);
        textView2.setText("\u0627\u062f\u0627\u0645\u0647 \u0627\u0631\u0633\u0627\u0644 \u0645\u062f\u0627\u0631\u06a9");
        textView3.setText("\u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641\u062d\u0647!");
        // One text view dismisses through DialogDismissListener kind 1. The other gets an
        // ArgsClickListener of kind 12 that holds the dialog, the context and this fragment.
        DialogDismissListener dismissListener = new DialogDismissListener(dialog, 1);
        textView2.setOnClickListener(dismissListener);
        ArgsClickListener exitListener = new ArgsClickListener(dialog, context, this, 12);

        textView3.setOnClickListener(exitListener);
        dialog.show();
    }

    /**
     * Called when queueDocUploads finds nothing to send or uploadNextDoc runs out of queue. It
     * re-enables the close button, then branches on the photo lists rather than the paths. If all
     * seven lists are null, it shows the exit dialog and stays on this screen. Otherwise it
     * navigates to the destination that handleExitClick also uses and posts a notification through
     * the host activity, if there is one.
     */
    public final void showUploadSuccess(Context context) {
        ItemCardBinding binding = this.binding;
        binding.closeButton.setEnabled(true);

        // Example: after every slot has been cleared, queueDocUploads finds no path and calls this
        // method; because every list is also null, the exit dialog appears instead of navigation.
        if (hasNoPendingDocs()) {
            showExitDialog(context);
            return;
        }

        ViewBinder.findNavController(this).navigate(2131427473, null, null);

        FragmentActivity activity = l();
        if (activity != null) {
            NotificationHelper.show(activity, "\u0639\u0645\u0644\u06cc\u0627\u062a \u0645\u0648\u0641\u0642", "\u0645\u062f\u0627\u0631\u06a9 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.", 1, 5000L, l_2.a(activity.getApplicationContext(), 2131296260));
        }
    }

    // Closes the preview first; otherwise leaving needs a second back press within two seconds.
    public final void handleExitClick(View view) {
        // Timing example: a first press at 0 s shows the toast and sets exitWarningShown. A press
        // at 1.5 s navigates. With no second press, the Handler clears the flag at 2 s, so a press
        // at 2.5 s only shows the toast again.
        ItemCardBinding binding = this.binding;
        if (binding.driverDocPhotoPreviewLayout.getVisibility() == 0) {
            showBodyLayout();
            return;
        }
        if (exitWarningShown) {
            ViewBinder.findNavController(this).navigate(2131427473, null, null);
            return;
        }

        exitWarningShown = true;
        // Toast duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(view.getContext(), "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641\u062d\u0647\u060c \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u06a9\u0646\u06cc\u062f", 0).show();
        // The reset is posted to the main looper with a 2000 ms delay. It only clears the flag and
        // does not touch any view.
        new Handler(Looper.getMainLooper()).postDelayed(() -> exitWarningShown = false, 2000L);
    }

    /**
     * True only when all seven photo lists are null. Paths are not consulted, so a slot counts
     * here from its onActivityResult until its clearDocSlot, regardless of its path.
     */
    public final boolean hasNoPendingDocs() {
        return this.avatarPhotos == null && this.idCardPhotos == null && this.licenceFrontPhotos == null && this.licenceBackPhotos == null && this.polCleanPhotos == null && this.nonAddictionPhotos == null && this.healthPhotos == null;
    }

    /**
     * Returns the wrapped component context. It yields null only while the base context is null
     * and useInjectedContext is false. In every other case the wrapper is built on demand and
     * returned, so this method never hands out the bare base context.
     */
    @Override
    public final Context n() {
        if (super.n() == null && !this.useInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    /**
     * Hides the preview overlay and shows the body. Visibility 8 is GONE, so the preview is
     * removed from the layout entirely rather than leaving blank space. binding must be set.
     */
    public final void showBodyLayout() {
        ItemCardBinding binding = this.binding;
        ConstraintLayout driverDocPhotoPreviewLayout = binding.driverDocPhotoPreviewLayout;
        driverDocPhotoPreviewLayout.setVisibility(8);

        ItemCardBinding binding2 = this.binding;
        ConstraintLayout uploadDriverPhotoBodyLayout = binding2.uploadDriverPhotoBodyLayout;
        uploadDriverPhotoBodyLayout.setVisibility(0);
    }

    /**
     * Builds the wrapper only once; the null check turns repeated calls from A, B and n() into
     * no-ops. useInjectedContext is captured from the base context at that same moment and is not
     * refreshed later.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new i_2(super.n(), this);
            this.useInjectedContext = v4.b_2.J(super.n());
        }
    }

    /**
     * Casts the component from e() to FragmentEntryPoint and then to ActivityComponent, and takes
     * sessionManager from the singleton component's provider. The flag is set before the lookup,
     * so if the lookup throws, later calls do not try again.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent activityComponent = (ActivityComponent) ((FragmentEntryPoint) e());
            this.sessionManager = (SessionManager) activityComponent.singletonComponent.sessionManagerProvider.get();
        }
    }

    /**
     * Write counterpart of getDocPath. An ordinal outside 0..6 is ignored silently instead of
     * throwing.
     */
    public final void setDocPath(DocumentType docType, String str) {
        switch (docType.ordinal()) {
            case 0:
                this.avatarPath = str;
                return;
            case 1:
                this.idCardPath = str;
                return;
            case 2:
                this.licenceFrontPath = str;
                return;
            case 3:
                this.licenceBackPath = str;
                return;
            case 4:
                this.polCleanPath = str;
                return;
            case 5:
                this.nonAddictionPath = str;
                return;
            case 6:
                this.healthPath = str;
                return;
            default:
                return;
        }
    }

    /**
     * Posts a notification of kind 3 through the host activity. It does nothing when l() returns
     * null.
     */
    public final void showWaitMessage() {
        FragmentActivity activity = l();
        if (activity != null) {
            NotificationHelper.show(activity, "\u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f", "\u0644\u0637\u0641\u0627 \u062a\u0627 \u0627\u062a\u0645\u0627\u0645 \u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f.", 3, 5000L, l_2.a(activity.getApplicationContext(), 2131296260));
        }
    }

    // Queues every document that has a path, the focused one first, then starts uploading.
    public final void queueDocUploads(Context context, DocumentType focusedDocType) {
        // Clearing first means a second call replaces an unfinished queue instead of extending it.
        this.pendingDocTypes.clear();

        java.util.List enumEntries = DocumentType.ALL;
        ArrayList arrayList = new ArrayList();
        o_2 iterator = new o_2(4, enumEntries);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Only non-null is required here. An empty path is still queued and is later skipped
            // by uploadNextDoc.
            if (getDocPath((DocumentType) next) != null) {
                arrayList.add(next);
            }
        }

        // With no path set anywhere, nothing is queued and showUploadSuccess runs directly,
        // without the close button ever being disabled.
        if (arrayList.isEmpty()) {
            showUploadSuccess(context);
            return;
        }

        // Example: with paths set for the first, fourth and seventh entries of ALL and the fourth
        // focused, the queue becomes fourth, first, seventh. With no focus, or a focus whose slot
        // has no path, it stays first, fourth, seventh.
        if (focusedDocType == null || !arrayList.contains(focusedDocType)) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                this.pendingDocTypes.addLast((DocumentType) it.next());
            }
        } else {
            this.pendingDocTypes.addLast(focusedDocType);
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (((DocumentType) next2) != focusedDocType) {
                    arrayList2.add(next2);
                }
            }
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                this.pendingDocTypes.addLast((DocumentType) it3.next());
            }
        }

        ItemCardBinding binding = this.binding;
        // The close button stays disabled while the queue drains. uploadNextDoc and
        // showUploadSuccess enable it again.
        binding.closeButton.setEnabled(false);
        uploadNextDoc(context);
    }

    // Uploads the queued documents one at a time; documents without a path are skipped.
    public final void uploadNextDoc(Context context) {
        DocumentType docType;
        // removeFirst would throw on an empty deque, so emptiness is checked first and mapped to
        // null.
        if (!this.pendingDocTypes.isEmpty()) {
            docType = (DocumentType) this.pendingDocTypes.removeFirst();
        } else {
            docType = null;
        }

        // Queue exhausted: the close button is enabled and showUploadSuccess chooses between the
        // exit dialog and navigation.
        if (docType == null) {
            ItemCardBinding binding = this.binding;
            binding.closeButton.setEnabled(true);
            showUploadSuccess(context);
            return;
        }

        String docPath = getDocPath(docType);
        // A skipped slot recurses straight to the next entry. The depth is bounded by the queue
        // length, which queueDocUploads limits to at most one entry per element of ALL.
        if (docPath == null || docPath.length() == 0) {
            uploadNextDoc(context);
            return;
        }

        // The body pairs the type's type field with the stored path string.
        UploadDriverPhotosBody body = new UploadDriverPhotosBody(docType.type, docPath);
        // The job receives this fragment, the body, the type and the context. This method does not
        // loop, so the next queue entry is taken only when uploadNextDoc is called again.
        F_2.r(T_2.f(this), N_2.c, null, new UploadDriverDocsJob(this, body, docType, context, null), 2);
    }

    /**
     * The picker's image for the slot being chosen (documentType, ArgsClickListener kind 13): kept as the slot's photo
     * and as the data its upload sends, and shown as chosen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The early return leaves all state untouched when the picker was cancelled, returned no
        // Uri, no slot was chosen, or the view is gone; F nulls both documentType and binding.
        super.onActivityResult(requestCode, resultCode, data);
        DocumentType docType = this.documentType;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || docType == null || binding == null) {
            return;
        }
        // The path comes from PickedPhoto.dataUrl for the picked Uri. A null result leaves the
        // slot's list and path as they were and shows a short toast.
        String dataUrl = app.ui.handlers.PickedPhoto.dataUrl(U(), data.getData());
        if (dataUrl == null) {
            Toast.makeText(U(), "عکس قابل خواندن نیست", 0).show();
            return;
        }
        // The list holds only the one Uri just picked and replaces any earlier list for the slot.
        ArrayList photos = new ArrayList();
        photos.add(data.getData());
        switch (docType.ordinal()) {
            case 0:
                this.avatarPhotos = photos;
                break;
            case 1:
                this.idCardPhotos = photos;
                break;
            case 2:
                this.licenceFrontPhotos = photos;
                break;
            case 3:
                this.licenceBackPhotos = photos;
                break;
            case 4:
                this.polCleanPhotos = photos;
                break;
            case 5:
                this.nonAddictionPhotos = photos;
                break;
            case 6:
                this.healthPhotos = photos;
                break;
        }
        // List and path are both set before the views change, so hasNoPendingDocs and
        // queueDocUploads already see the slot as picked.
        setDocPath(docType, dataUrl);
        DocViews views = getDocSlotBinding(docType);
        // PickedPhoto.showChosen receives the slot's title, status, choose, remove and preview
        // views.
        app.ui.handlers.PickedPhoto.showChosen(views.title, views.status, views.choose, views.remove, views.preview);
    }

    /**
     * Returns a new DocViews on each call, bundling one slot's views in the order title, status,
     * choose button, remove icon, seen icon, upload icon, progress. Ordinal 0 uses the
     * personalDriver views, 1 identityCard, 2 licenceFront, 3 licenceBack, 4 polCleanCert, 5
     * nonAddictionCert and 6 healthCert; any other ordinal throws n_2. It dereferences binding, so
     * it needs a view created by D that F has not yet torn down.
     */
    public final DocViews getDocSlotBinding(DocumentType docType) {
        ItemCardBinding binding = this.binding;
        switch (docType.ordinal()) {
            case 0:
                TextView textView = binding.personalDriverImgTitle;
                TextView textView2 = binding.personalDriverImgStatusTxt;
                MaterialButton materialButton = binding.personalDriverImgChooseTakeBtn;
                ShapeableImageView shapeableImageView = binding.personalDriverImgRemovePicBtn;
                ShapeableImageView shapeableImageView2 = binding.personalDriverImgSeenPicBtn;
                ShapeableImageView shapeableImageView3 = binding.personalDriverImgUploadPicBtn;
                CircularProgressIndicator circularProgressIndicator = binding.personalDriverImgProgress;
                return new DocViews(textView, textView2, materialButton, shapeableImageView, shapeableImageView2, shapeableImageView3, circularProgressIndicator);
            case 1:
                TextView textView3 = binding.identityCardImgTitle;
                TextView textView4 = binding.identityCardImgStatusTxt;
                MaterialButton materialButton2 = binding.identityCardImgChooseTakeBtn;
                ShapeableImageView shapeableImageView4 = binding.identityCardImgRemovePicBtn;
                ShapeableImageView shapeableImageView5 = binding.identityCardImgSeenPicBtn;
                ShapeableImageView shapeableImageView6 = binding.identityCardImgUploadPicBtn;
                CircularProgressIndicator circularProgressIndicator2 = binding.identityCardImgProgress;
                return new DocViews(textView3, textView4, materialButton2, shapeableImageView4, shapeableImageView5, shapeableImageView6, circularProgressIndicator2);
            case 2:
                TextView textView5 = binding.licenceFrontImgTitle;
                TextView textView6 = binding.licenceFrontImgStatusTxt;
                MaterialButton materialButton3 = binding.licenceFrontImgChooseTakeBtn;
                ShapeableImageView shapeableImageView7 = binding.licenceFrontImgRemovePicBtn;
                ShapeableImageView shapeableImageView8 = binding.licenceFrontImgSeenPicBtn;
                ShapeableImageView shapeableImageView9 = binding.licenceFrontImgUploadPicBtn;
                CircularProgressIndicator circularProgressIndicator3 = binding.licenceFrontImgProgress;
                return new DocViews(textView5, textView6, materialButton3, shapeableImageView7, shapeableImageView8, shapeableImageView9, circularProgressIndicator3);
            case 3:
                TextView textView7 = binding.licenceBackImgTitle;
                TextView textView8 = binding.licenceBackImgStatusTxt;
                MaterialButton materialButton4 = binding.licenceBackImgChooseTakeBtn;
                ShapeableImageView shapeableImageView10 = binding.licenceBackImgRemovePicBtn;
                ShapeableImageView shapeableImageView11 = binding.licenceBackImgSeenPicBtn;
                ShapeableImageView shapeableImageView12 = binding.licenceBackImgUploadPicBtn;
                CircularProgressIndicator circularProgressIndicator4 = binding.licenceBackImgProgress;
                return new DocViews(textView7, textView8, materialButton4, shapeableImageView10, shapeableImageView11, shapeableImageView12, circularProgressIndicator4);
            case 4:
                TextView textView9 = binding.polCleanCertImgTitle;
                TextView textView10 = binding.polCleanCertImgStatusTxt;
                MaterialButton materialButton5 = binding.polCleanCertImgChooseTakeBtn;
                ShapeableImageView shapeableImageView13 = binding.polCleanCertImgRemovePicBtn;
                ShapeableImageView shapeableImageView14 = binding.polCleanCertImgSeenPicBtn;
                ShapeableImageView shapeableImageView15 = binding.polCleanCertImgUploadPicBtn;
                CircularProgressIndicator circularProgressIndicator5 = binding.polCleanCertImgProgress;
                return new DocViews(textView9, textView10, materialButton5, shapeableImageView13, shapeableImageView14, shapeableImageView15, circularProgressIndicator5);
            case 5:
                TextView textView11 = binding.nonAddictionCertImgTitle;
                TextView textView12 = binding.nonAddictionCertImgStatusTxt;
                MaterialButton materialButton6 = binding.nonAddictionCertImgChooseTakeBtn;
                ShapeableImageView shapeableImageView16 = binding.nonAddictionCertImgRemovePicBtn;
                ShapeableImageView shapeableImageView17 = binding.nonAddictionCertImgSeenPicBtn;
                ShapeableImageView shapeableImageView18 = binding.nonAddictionCertImgUploadPicBtn;
                CircularProgressIndicator circularProgressIndicator6 = binding.nonAddictionCertImgProgress;
                return new DocViews(textView11, textView12, materialButton6, shapeableImageView16, shapeableImageView17, shapeableImageView18, circularProgressIndicator6);
            case 6:
                TextView textView13 = binding.healthCertImgTitle;
                TextView textView14 = binding.healthCertImgStatusTxt;
                MaterialButton materialButton7 = binding.healthCertImgChooseTakeBtn;
                ShapeableImageView shapeableImageView19 = binding.healthCertImgRemovePicBtn;
                ShapeableImageView shapeableImageView20 = binding.healthCertImgSeenPicBtn;
                ShapeableImageView shapeableImageView21 = binding.healthCertImgUploadPicBtn;
                CircularProgressIndicator circularProgressIndicator7 = binding.healthCertImgProgress;
                return new DocViews(textView13, textView14, materialButton7, shapeableImageView19, shapeableImageView20, shapeableImageView21, circularProgressIndicator7);
            default:
                throw new n_2(4);
        }
    }
}
