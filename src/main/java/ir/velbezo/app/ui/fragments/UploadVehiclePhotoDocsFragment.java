/*
 * Shows four vehicle document photo slots (card front, card back, insurance, technical
 * inspection), lets the user pick a photo for each, and uploads the chosen photos one at a time
 * for the vehicle id taken from the fragment arguments. D inflates and binds the layout, P wires
 * every slot through initSlot and hooks the action, header-back and system-back handlers, and
 * onActivityResult stores a picked photo as both a one-item list and a data-URL path for the slot
 * in currentPhotoType. queueUploads fills the hostState deque with the slots that have a path, and
 * each uploadNext call removes one slot and starts an UploadPhotoDocsJob for it. When the deque is
 * empty it ends in finishUpload, which either navigates away with a success notice or shows the
 * exit dialog when no slot holds a photo.
 */
package ir.velbezo.app.ui.fragments;

import F4.n_2;
import J7.o_2;
import kotlin.collections.ArrayDeque;
import P5.g_2;
import P5.i_2;
import R5.b_2;
import app.diskcache.SupportTarget;
import app.api.ApiClient;
import app.storage.BaseViewModelHost;
import ui.binding.ItemPanelBinding;
import app.di.ActivityComponent;
import h8.F_2;
import h8.N_2;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.DocViews2;
import app.ui.handlers.ExitDialogBackCallback;
import app.ui.handlers.UploadDocActionListener;
import app.ui.handlers.UploadDocsClickListener2;
import app.ui.handlers.UploadPhotoDocsJob;
import handlers.UploadPhotoEntryPoint;
import app.ui.handlers.UploadCallback;
import inject.InjectHelper;
import ir.velbezo.app.R;
import listeners.ArgsClickListener;
import androidx.fragment.app.FragmentActivity;
import remote.dto.models.UploadVehiclePhotosBody;
import app.network.ApiProvider;
import app.session.NotificationHelper;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.session.SessionManager;
import app.remote.CachedViewModelFactory;
import app.remote.FlagViewModel;
import app.remote.HeaderViewModel;
import app.remote.UploadDocumentsViewModelFactory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import navhost.ViewBinder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

/**
 * Per-slot state lives in four matching pairs of fields (an image list and a file path).
 * getFilePath, setFilePath, resetSlot and onActivityResult switch over the same four
 * UploadCallback values to keep each pair in step.
 */
public final class UploadVehiclePhotoDocsFragment extends BaseViewModelHost implements b_2 {

    /**
     * Makes injectDependencies run only once, because both A and B call it during attachment.
     */
    public boolean isInjected = false;
    /**
     * Monitor for the double-checked creation of componentManager in e().
     */
    public final Object lock = new Object();
    /**
     * Volatile so that a thread passing the unsynchronized null check in e() sees a fully built
     * instance.
     */
    public volatile g_2 componentManager;

    /**
     * Assigned only when D finds every required view, and set back to null in F. getSlotViews,
     * resetSlot, onBackPressed, showUploadBody and finishUpload dereference it without a check, so
     * they must run while the view exists.
     */
    public ItemPanelBinding binding;
    /**
     * Assigned in P by casting getViewModel(), so the cast matches the class that getModelClass
     * returns.
     */
    public FlagViewModel uploadDocsViewModel;
    /**
     * Filled from the injection component by injectDependencies, not in P.
     */
    public SessionManager uploadPresenter;
    public HeaderViewModel mainViewModel;
    /**
     * Set true by the first back press and cleared by a posted task 2000 ms later, so only a
     * second press inside that window leaves the screen.
     */
    public boolean exitWarningShown;
    /**
     * Slots waiting to be uploaded, in send order. It is cleared at the start of each queueUploads
     * call and drained from the front by uploadNext.
     */
    public final ArrayDeque hostState = new ArrayDeque();
    public final InjectHelper loadHelper = new InjectHelper(this, new SupportTarget(25, this));

    /**
     * Context wrapper built lazily by ensureComponentContext and handed out by n().
     */
    public i_2 componentContext;
    /**
     * Computed once when the wrapper is built. n() returns null only when super.n() is null and
     * this flag is false.
     */
    public boolean isContextReady;

    /**
     * A null list means no photo is chosen for that slot. onActivityResult replaces it with a
     * one-element list holding the picked Uri, resetSlot sets it back to null, and finishUpload
     * treats four null lists as nothing uploaded.
     */
    public ArrayList frontImages;
    public ArrayList backImages;
    public ArrayList insuranceImages;
    public ArrayList techImages;
    /**
     * Data-URL strings of the chosen photos, which are the payload sent by uploadNext.
     * queueUploads includes a slot only when its path is non-null.
     */
    public String frontFilePath;
    public String backFilePath;
    public String insuranceFilePath;
    public String techFilePath;

    // آیدی خودرو
    public int vehicleId;
    /**
     * The slot that the next picker result belongs to. onActivityResult ignores a result while
     * this is null, and F clears it.
     */
    public UploadCallback currentPhotoType;

    // سازنده اصلی که ID فایل Layout را پاس می‌دهد
    public UploadVehiclePhotoDocsFragment() {
        // The same layout id is inflated again inside D.
        super(R.layout.fragment_upload_vehicle_photo_docs);
    }

    /**
     * Inflates the layout without attaching it, then looks up every required child by id. The
     * binding is created only if all lookups succeed; otherwise a NullPointerException names the
     * first missing id.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_upload_vehicle_photo_docs, group, false);

        // آیدی اولین ویوی پیدا نشده برای پیام خطا
        int missingId;
        bind:
        {
            // Each id is stored before its lookup, so when a lookup returns null the break leaves
            // missingId holding exactly the id that failed, which the error below reports.
            missingId = 2131428022;
            MaterialButton insuranceImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, missingId);
            if (insuranceImgChooseTakeBtn == null) break bind;
            missingId = 2131428023;
            // Some views are only checked for presence and are not kept; the layout must still
            // contain them or binding fails.
            if ((ImageView) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428024;
            CircularProgressIndicator insuranceImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, missingId);
            if (insuranceImgProgress == null) break bind;
            missingId = 2131428025;
            ShapeableImageView insuranceImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (insuranceImgRemovePicBtn == null) break bind;
            missingId = 2131428026;
            if ((LinearLayout) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428027;
            ShapeableImageView insuranceImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (insuranceImgSeenPicBtn == null) break bind;
            missingId = 2131428028;
            TextView insuranceImgStatusTxt = (TextView) Q1.f_2.h(view, missingId);
            if (insuranceImgStatusTxt == null) break bind;
            missingId = 2131428029;
            TextView insuranceImgTitle = (TextView) Q1.f_2.h(view, missingId);
            if (insuranceImgTitle == null) break bind;
            missingId = 2131428030;
            ShapeableImageView insuranceImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (insuranceImgUploadPicBtn == null) break bind;
            missingId = 2131428424;
            ShapeableImageView imageView = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (imageView == null) break bind;
            missingId = 2131428715;
            MaterialButton techInspectImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, missingId);
            if (techInspectImgChooseTakeBtn == null) break bind;
            missingId = 2131428716;
            if ((ImageView) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428717;
            CircularProgressIndicator techInspectImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, missingId);
            if (techInspectImgProgress == null) break bind;
            missingId = 2131428718;
            ShapeableImageView techInspectImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (techInspectImgRemovePicBtn == null) break bind;
            missingId = 2131428719;
            if ((LinearLayout) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428720;
            ShapeableImageView techInspectImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (techInspectImgSeenPicBtn == null) break bind;
            missingId = 2131428721;
            TextView techInspectImgStatusTxt = (TextView) Q1.f_2.h(view, missingId);
            if (techInspectImgStatusTxt == null) break bind;
            missingId = 2131428722;
            TextView techInspectImgTitle = (TextView) Q1.f_2.h(view, missingId);
            if (techInspectImgTitle == null) break bind;
            missingId = 2131428723;
            ShapeableImageView techInspectImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (techInspectImgUploadPicBtn == null) break bind;
            missingId = 2131428839;
            ConstraintLayout uploadVehiclePhotoBodyLayout = (ConstraintLayout) Q1.f_2.h(view, missingId);
            if (uploadVehiclePhotoBodyLayout == null) break bind;
            missingId = 2131428843;
            MaterialButton vehicleCardBackImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, missingId);
            if (vehicleCardBackImgChooseTakeBtn == null) break bind;
            missingId = 2131428844;
            if ((ImageView) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428845;
            CircularProgressIndicator vehicleCardBackImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, missingId);
            if (vehicleCardBackImgProgress == null) break bind;
            missingId = 2131428846;
            ShapeableImageView vehicleCardBackImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (vehicleCardBackImgRemovePicBtn == null) break bind;
            missingId = 2131428847;
            if ((LinearLayout) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428848;
            ShapeableImageView vehicleCardBackImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (vehicleCardBackImgSeenPicBtn == null) break bind;
            missingId = 2131428849;
            TextView vehicleCardBackImgStatusTxt = (TextView) Q1.f_2.h(view, missingId);
            if (vehicleCardBackImgStatusTxt == null) break bind;
            missingId = 2131428850;
            TextView vehicleCardBackImgTitle = (TextView) Q1.f_2.h(view, missingId);
            if (vehicleCardBackImgTitle == null) break bind;
            missingId = 2131428851;
            ShapeableImageView vehicleCardBackImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (vehicleCardBackImgUploadPicBtn == null) break bind;
            missingId = 2131428852;
            MaterialButton vehicleCardFrontImgChooseTakeBtn = (MaterialButton) Q1.f_2.h(view, missingId);
            if (vehicleCardFrontImgChooseTakeBtn == null) break bind;
            missingId = 2131428853;
            if ((ImageView) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428854;
            CircularProgressIndicator vehicleCardFrontImgProgress = (CircularProgressIndicator) Q1.f_2.h(view, missingId);
            if (vehicleCardFrontImgProgress == null) break bind;
            missingId = 2131428855;
            ShapeableImageView vehicleCardFrontImgRemovePicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (vehicleCardFrontImgRemovePicBtn == null) break bind;
            missingId = 2131428856;
            if ((LinearLayout) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428857;
            ShapeableImageView vehicleCardFrontImgSeenPicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (vehicleCardFrontImgSeenPicBtn == null) break bind;
            missingId = 2131428858;
            TextView vehicleCardFrontImgStatusTxt = (TextView) Q1.f_2.h(view, missingId);
            if (vehicleCardFrontImgStatusTxt == null) break bind;
            missingId = 2131428859;
            TextView vehicleCardFrontImgTitle = (TextView) Q1.f_2.h(view, missingId);
            if (vehicleCardFrontImgTitle == null) break bind;
            missingId = 2131428860;
            ShapeableImageView vehicleCardFrontImgUploadPicBtn = (ShapeableImageView) Q1.f_2.h(view, missingId);
            if (vehicleCardFrontImgUploadPicBtn == null) break bind;
            missingId = 2131428892;
            ConstraintLayout vehicleDocPhotoPreviewLayout = (ConstraintLayout) Q1.f_2.h(view, missingId);
            if (vehicleDocPhotoPreviewLayout == null) break bind;
            missingId = 2131428893;
            if ((LinearLayout) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428894;
            if ((TextView) Q1.f_2.h(view, missingId) == null) break bind;
            missingId = 2131428895;
            Button actionButton = (Button) Q1.f_2.h(view, missingId);
            if (actionButton == null) break bind;

            // The inflated root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException after all the lookups have passed.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ItemPanelBinding(root,
                    insuranceImgChooseTakeBtn, insuranceImgProgress, insuranceImgRemovePicBtn,
                    insuranceImgSeenPicBtn, insuranceImgStatusTxt, insuranceImgTitle,
                    insuranceImgUploadPicBtn, imageView,
                    techInspectImgChooseTakeBtn, techInspectImgProgress, techInspectImgRemovePicBtn,
                    techInspectImgSeenPicBtn, techInspectImgStatusTxt, techInspectImgTitle,
                    techInspectImgUploadPicBtn, uploadVehiclePhotoBodyLayout,
                    vehicleCardBackImgChooseTakeBtn, vehicleCardBackImgProgress, vehicleCardBackImgRemovePicBtn,
                    vehicleCardBackImgSeenPicBtn, vehicleCardBackImgStatusTxt, vehicleCardBackImgTitle,
                    vehicleCardBackImgUploadPicBtn,
                    vehicleCardFrontImgChooseTakeBtn, vehicleCardFrontImgProgress, vehicleCardFrontImgRemovePicBtn,
                    vehicleCardFrontImgSeenPicBtn, vehicleCardFrontImgStatusTxt, vehicleCardFrontImgTitle,
                    vehicleCardFrontImgUploadPicBtn, vehicleDocPhotoPreviewLayout, actionButton);
            return root;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ----------------------------
    @Override
    public final void P(View view) {

        // مقداردهی اولیه ViewModelها
        uploadDocsViewModel = (FlagViewModel) getViewModel();
        // Both view models are read before any slot is wired.
        mainViewModel = (HeaderViewModel) getViewModel2();

        // مخفی ماندن کیبورد هنگام ورود به صفحه
        Activity activity = l();
        // Hiding the soft keyboard is skipped when no activity or window is available.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }

        // بازیابی آیدی خودرو
        BaseBundle args = getArguments();
        // Defaults to 0 when there are no arguments or the key is absent; that 0 is then sent as
        // the vehicle id in every upload request.
        vehicleId = args != null ? args.getInt("vehicleId", 0) : 0;

        // شروع راه‌اندازی مدارک
        initSlot(UploadCallback.FRONT);
        // binding must already be set by D, because initSlot reads the slot views from it. Each
        // call covers one of the four slots in the same way.
        initSlot(UploadCallback.BACK);
        initSlot(UploadCallback.INSURANCE);
        initSlot(UploadCallback.TECH);

        // کلیک روی لایه پیش‌نمایش عکس
        binding.vehicleDocPhotoPreviewLayout.setOnClickListener(v -> showUploadBody());

        // کلیک دکمه ثبت مدارک
        binding.actionButton.setOnClickListener(new UploadDocsClickListener2(this, view, 0));

        // هندل کردن دکمه بازگشت (لمسی) در سربرگ
        Activity act = l();
        // The header back button belongs to the activity layout, so it is looked up on the
        // activity and may be absent, in which case only the system back callback below applies.
        if (act != null) {
            View btnBackHeader = (ImageView) act.findViewById(R.id.btn_back_Header);
            if (btnBackHeader != null) {
                btnBackHeader.setOnClickListener(new UploadDocsClickListener2(this, view, 1));
            }
        }

        // دریافت اکشن بک پرس سیستم
        T().getOnBackPressedDispatcher().addCallback(s(), new ExitDialogBackCallback(this, view, 2));

    }

    /**
     * Each call builds a new factory around a fresh ApiClient that wraps the ApiProvider
     * singleton.
     */
    @Override
    public final ViewModelProvider.Factory getFactory() {
        return new UploadDocumentsViewModelFactory(new SessionHolder(new ApiClient(19, ApiProvider.getInstance()), 1));
    }

    /**
     * Built the same way as getFactory but around a UserSession, for HeaderViewModel.
     */
    @Override
    public final ViewModelProvider.Factory getFactoryOverride() {
        return new CachedViewModelFactory(new UserSession(new ApiClient(19, ApiProvider.getInstance())));
    }

    /**
     * Kept in line with the FlagViewModel cast in P.
     */
    @Override
    public final Class getModelClass() {
        return FlagViewModel.class;
    }

    /**
     * Kept in line with the HeaderViewModel cast in P.
     */
    @Override
    public final Class getRequestedClass() {
        return HeaderViewModel.class;
    }

    /**
     * مشخص کردن مسیر فایل عکس مربوط به هر نوع مدرک
     */
    public final String getFilePath(UploadCallback type) {
        // Any UploadCallback value other than the four slots reaches the default branch and
        // throws; a null type fails in the switch itself.
        return switch (type) {
            case FRONT -> frontFilePath;
            case BACK -> backFilePath;
            case INSURANCE -> insuranceFilePath;
            case TECH -> techFilePath;
            default -> throw new n_2(4);
        };
    }

    /**
     * ثبت مسیر فایل عکس مربوط به هر نوع مدرک
     */
    public final void setFilePath(UploadCallback type, String path) {
        // Has no default branch, so a value outside the four slots is ignored silently instead of
        // throwing as in getFilePath.
        switch (type) {
            case FRONT -> frontFilePath = path;
            case BACK -> backFilePath = path;
            case INSURANCE -> insuranceFilePath = path;
            case TECH -> techFilePath = path;
        }
    }

    /**
     * متد واحد برای راه‌اندازی هر یک از 4 بخش مدارک
     */
    public final void initSlot(UploadCallback type) {
        // A new DocViews2 is built for the slot. The same instance is handed to the chooser
        // listener, so that listener works on this slot's views.
        DocViews2 views = getSlotViews(type);

        // مخفی کردن دکمه آپلود
        views.uploadButton.setVisibility(View.GONE);

        // کلیک انتخاب عکس
        views.chooseButton.setOnClickListener(new ArgsClickListener(views, this, type, 15));

        // کلیک حذف عکس
        views.removeButton.setOnClickListener(new UploadDocActionListener(this, type, 0));

        // کلیک مشاهده عکس
        views.previewImage.setOnClickListener(new UploadDocActionListener(this, type, 1));
    }

    /**
     * ریست کردن عکس انتخاب شده و ویوهای یک بخش مدرک
     */
    public final void resetSlot(UploadCallback type) {

        // 1. ریست کردن لیست عکس مربوط به همین مدرک
        switch (type) {
            // Clearing both the list and the path (next step) removes the slot from the next
            // queueUploads pass and from the all-empty check in finishUpload.
            case FRONT -> frontImages = null;
            case BACK -> backImages = null;
            case INSURANCE -> insuranceImages = null;
            case TECH -> techImages = null;
        }

        // 2. ریست کردن مسیر فایل تصویر
        setFilePath(type, null);

        // 3. گرفتن رفرنس تمام ویوهای مربوط به بخش مدرک فعلی
        DocViews2 views = getSlotViews(type);

        // 4. پاک کردن خطای عنوان
        views.title.setError(null);

        // ریست کردن دکمه انتخاب عکس به حالت اول
        views.chooseButton.setVisibility(View.VISIBLE);
        // Puts back the chooser's first label, which onActivityResult's showChosen may have
        // changed.
        views.chooseButton.setText("انتخاب عکس");

        // مخفی کردن دکمه‌های حذف، مشاهده، آپلود و نوار پیشرفت
        views.removeButton.setVisibility(View.GONE);
        views.previewImage.setVisibility(View.GONE);
        views.uploadButton.setVisibility(View.GONE);
        views.progress.setVisibility(View.GONE);

        // ریست کردن متن وضعیت
        TextView status = views.status;
        status.setText("انتخاب نشده");
        // Grey status color for the not-chosen state.
        status.setTextColor(Color.parseColor("#8A8A8E"));
    }

    /**
     * متد ساخت دیالوگ خروج از صفحه آپلود عکس مدارک خودرو
     */
    public final void showExitDialog(Context context) {

        // 1. ساخت شیء دیالوگ سفارشی
        Dialog dialog = new Dialog(context);

        // حذف نوار عنوان پیش‌فرض
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // پس‌زمینه شفاف پنجره دیالوگ
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the transparent background is skipped.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // جلوگیری از بستن ناخواسته با دکمه بازگشت اندروید
        dialog.setCancelable(false);

        // 2. بارگذاری لے‌اوت دیالوگ
        dialog.setContentView(R.layout.layout_exit_dialog);

        // 3. پیدا کردن ریفرنس ویوهای داخل فایل XML
        final TextView txtMessage = dialog.findViewById(R.id.exitMessageTxt);
        // findViewById returns null if layout_exit_dialog lacks one of these ids, and the setText
        // calls then throw.
        txtMessage.setText("مدرکی آپلود نشده است.\nآیا میخواهید از این مرحله خارج شوید؟");

        // The continue and exit buttons are whatever views carry these two ids in
        // layout_exit_dialog.
        TextView btnContinue = dialog.findViewById(R.id.serviceDetailsTxt);
        TextView btnExit = dialog.findViewById(R.id.addToCartBtn);

        // 4. ست کردن متن دکمه‌ها
        btnContinue.setText("ادامه ارسال مدارک");
        btnExit.setText("خروج از صفحه!");

        // 5. مدیریت کلیک دکمه ادامه
        btnContinue.setOnClickListener(new DialogDismissListener(dialog, 2));

        // 6. مدیریت کلیک دکمه خروج
        btnExit.setOnClickListener(new ArgsClickListener(dialog, context, this, 14));

        // نمایش دیالوگ روی صفحه
        dialog.show();

    }

    /**
     * هندلر دکمه بازگشت ، هم برای لمسی و هم فیزیکی
     */
    public final void onBackPressed(View v) {

        // اگر لے‌اوت پیش‌نمایش عکس در حال نمایش است، فقط آن را می‌بندیم
        if (binding.vehicleDocPhotoPreviewLayout.getVisibility() == View.VISIBLE) {
            showUploadBody();
            return;
        }

        // اگر قبلاً هشدار نمایش داده شده باشد، از صفحه خارج می‌شویم
        if (exitWarningShown) {
            // Reached only on a second press within the 2000 ms window; navigates with no
            // arguments or options.
            ViewBinder.findNavController(this).navigate(R.id.nav_vehicle_upload_photo_docs, null, null);
            return;
        }

        // بار اول فقط یک هشدار (Toast) به کاربر نمایش می‌دهیم
        exitWarningShown = true;
        // Example: a press at 0 s shows this toast, a press at 1.5 s leaves the screen, but a
        // press at 2.5 s comes after the reset and only shows the toast again. The reset is posted
        // to the main looper and is not cancelled when the view is destroyed.
        Toast.makeText(v.getContext(), "برای خروج از صفحه، مجددا اقدام به بازگشت کنید", Toast.LENGTH_SHORT).show();

        // بعد از 2 ثانیه وضعیت هشدار ریست می‌شود
        new Handler(Looper.getMainLooper()).postDelayed(() -> exitWarningShown = false, 2000L);

    }

    /**
     * متد برای بازگشت به صفحه اصلی بدون پیش نمایش
     */
    public final void showUploadBody() {
        // Switches back from the preview to the slot list. onBackPressed calls it, and so does a
        // click on the preview itself.
        View previewLayout = binding.vehicleDocPhotoPreviewLayout;

        // صفحه پیش نمایش مخفی
        previewLayout.setVisibility(View.GONE);

        // صفحه اصلی آپلود
        View uploadBody = binding.uploadVehiclePhotoBodyLayout;
        uploadBody.setVisibility(View.VISIBLE);
    }

    /**
     * نمایش پیغام انتظار تا پایان آپلود عکس
     */
    public final void showUploadWaitMessage() {
        // The notice is skipped when l() returns null; the font is loaded from the application
        // context.
        FragmentActivity activity = l();
        if (activity != null) {
            NotificationHelper.show(
                    activity,
                    "کمی صبر کنید",
                    "لطفا تا اتمام آپلود عکس منتظر بمانید.",
                    3,
                    5000L,
                    K.l_2.a(activity.getApplicationContext(), R.font.app_font)
            );
        }
    }

    /**
     * Returns the component wrapper instead of the plain context, creating it on first use.
     */
    @Override
    public final Context n() {
        if (super.n() == null && !isContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * The check passes when no wrapper exists yet or when the existing wrapper's base is the same
     * activity; attaching again to a different activity fails with the given message.
     */
    @Override
    public final void A(Activity activity) {
        W = true;
        i_2 context = componentContext;
        // کانتکست ساخته شده باید به همان اکتیویتی ارسالی تعلق داشته باشد
        k3.f_2.b(context == null || g_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureComponentContext();
        injectDependencies();
    }

    /**
     * The parent's attach runs first so that super.n() is available when the wrapper is built.
     */
    @Override
    public final void B(Context context) {
        super.B(context);

        ensureComponentContext();
        injectDependencies();
    }

    /**
     * The wrapper is created only once, and isContextReady is recorded from super.n() at that
     * moment.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {

            // ساخت ریپر کانتکست روی کانتکست والد
            Context parentContext = super.n();
            // The wrapper combines the parent context with this fragment.
            componentContext = new i_2(parentContext, this);

            isContextReady = v4.b_2.J(super.n());
        }
    }

    /**
     * The flag is set before the lookup, so if the cast or the provider call throws, a later
     * attach does not retry.
     */
    public final void injectDependencies() {
        if (!isInjected) {
            isInjected = true;

            // گرفتن SessionManager از کامپوننت تزریق وابستگی
            uploadPresenter = (SessionManager) ((ActivityComponent) (UploadPhotoEntryPoint) e())
                    .singletonComponent.sessionManagerProvider.get();
        }
    }

    /**
     * Every inflater this fragment hands out is cloned onto a new wrapper, so views inflated
     * through it see the wrapped context rather than the plain one.
     */
    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    /**
     * Double-checked locking: the first null check avoids the lock once the instance exists, and
     * the second keeps two racing threads from each creating one.
     */
    @Override
    public final Object e() {

        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {

                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.e();
    }

    /**
     * Dropping binding and currentPhotoType makes a late picker result return early in
     * onActivityResult instead of touching released views.
     */
    @Override
    public final void F() {
        currentPhotoType = null;
        W = true;
        binding = null;
    }

    /**
     * The picker's image for the slot being chosen (currentPhotoType, ArgsClickListener kind 15): kept as the slot's
     * photo and as the data its upload sends, and shown as chosen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The parent handler always runs first, even when this result is ignored below.
        super.onActivityResult(requestCode, resultCode, data);
        UploadCallback type = currentPhotoType;
        // Ignores a cancelled picker, an empty result, a result with no slot waiting, and a result
        // that arrives after the view is gone.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || type == null || binding == null) {
            return;
        }
        // The picked Uri is converted to a data URL first; if that gives null, the slot stays as
        // it was and only a toast is shown.
        String dataUrl = app.ui.handlers.PickedPhoto.dataUrl(U(), data.getData());
        if (dataUrl == null) {
            Toast.makeText(U(), "عکس قابل خواندن نیست", 0).show();
            return;
        }
        // A new one-element list replaces any earlier photo for the slot, so each slot holds at
        // most one photo.
        ArrayList photos = new ArrayList();
        photos.add(data.getData());
        switch (type) {
            case FRONT -> frontImages = photos;
            case BACK -> backImages = photos;
            case INSURANCE -> insuranceImages = photos;
            case TECH -> techImages = photos;
        }
        // This data URL is the payload that uploadNext later sends for the slot.
        setFilePath(type, dataUrl);
        DocViews2 views = getSlotViews(type);
        // The chosen state is shown on the same five views that resetSlot puts back to the initial
        // state.
        app.ui.handlers.PickedPhoto.showChosen(views.title, views.status, views.chooseButton, views.removeButton, views.previewImage);
    }

    /**
     * Builds a new DocViews2 each call from the current binding, so calling it after F throws.
     */
    public final DocViews2 getSlotViews(UploadCallback type) {
        ItemPanelBinding b = binding;
        return switch (type) {
            case FRONT -> new DocViews2(
                    b.vehicleCardFrontImgTitle, b.vehicleCardFrontImgStatusTxt, b.vehicleCardFrontImgChooseTakeBtn,
                    b.vehicleCardFrontImgRemovePicBtn, b.vehicleCardFrontImgSeenPicBtn,
                    b.vehicleCardFrontImgUploadPicBtn, b.vehicleCardFrontImgProgress);
            case BACK -> new DocViews2(
                    b.vehicleCardBackImgTitle, b.vehicleCardBackImgStatusTxt, b.vehicleCardBackImgChooseTakeBtn,
                    b.vehicleCardBackImgRemovePicBtn, b.vehicleCardBackImgSeenPicBtn,
                    b.vehicleCardBackImgUploadPicBtn, b.vehicleCardBackImgProgress);
            case INSURANCE -> new DocViews2(
                    b.insuranceImgTitle, b.insuranceImgStatusTxt, b.insuranceImgChooseTakeBtn,
                    b.insuranceImgRemovePicBtn, b.insuranceImgSeenPicBtn,
                    b.insuranceImgUploadPicBtn, b.insuranceImgProgress);
            case TECH -> new DocViews2(
                    b.techInspectImgTitle, b.techInspectImgStatusTxt, b.techInspectImgChooseTakeBtn,
                    b.techInspectImgRemovePicBtn, b.techInspectImgSeenPicBtn,
                    b.techInspectImgUploadPicBtn, b.techInspectImgProgress);
            default -> throw new n_2(4);
        };
    }

    // پایان ارسال مدارک عکس
    public final void finishUpload(Context context) {
        // دکمه نهایی ارسال مدارک دوباره قابل کلیک می‌شود
        binding.actionButton.setEnabled(true);

        // اگر هیچ مدرکی انتخاب نشده، دیالوگ خروج نمایش داده می‌شود
        if (frontImages == null && backImages == null && insuranceImages == null && techImages == null) {

            // Reached from queueUploads when no slot has a path and from uploadNext when the deque
            // runs empty. The check uses the image lists rather than the paths; onActivityResult
            // and resetSlot set each list and its path together.
            showExitDialog(context);
        } else {

            // بازگشت از صفحه
            ViewBinder.findNavController(this).navigate(R.id.nav_vehicle_upload_photo_docs, null, null);

            // نمایش پیغام ثبت مدارک
            FragmentActivity activity = l();
            // Navigation happens before the success notice, and the notice is skipped when l()
            // returns null.
            if (activity != null) {
                NotificationHelper.show(
                        activity,
                        "عملیات موفق",
                        "مدارک خودرو با موفقیت ثبت گردید.",
                        1,
                        5000L,
                        K.l_2.a(activity.getApplicationContext(), R.font.app_font)
                );
            }
        }

    }

    // ساخت صف آپلود عکس‌ها
    public final void queueUploads(Context context, UploadCallback primaryType) {

        // Entries left over from an earlier run are dropped so that a run starts from an empty
        // deque.
        hostState.clear();

        // جمع کردن تمام مدارکی که مسیر فایل عکس دارند
        ArrayList<UploadCallback> validTypes = new ArrayList<>();
        // Slots are walked in UploadCallback.ALL order, and that order becomes the default upload
        // order.
        o_2 iterator = new o_2(4, UploadCallback.ALL);
        // Only slots whose path is non-null are collected; the path's content is checked later, in
        // uploadNext.
        while (iterator.hasNext()) {
            UploadCallback type = (UploadCallback) iterator.next();
            if (getFilePath(type) != null) {
                validTypes.add(type);
            }
        }

        // اگر عکسی برای ارسال نیست، مستقیم به پایان می‌رویم
        if (validTypes.isEmpty()) {
            // With nothing to send, the action button is never disabled and finishUpload decides
            // between the exit dialog and leaving.
            finishUpload(context);
            return;
        }

        // مدرک انتخاب شده اول صف قرار می‌گیرد و بقیه به ترتیب بعد از آن
        if (primaryType != null && validTypes.contains(primaryType)) {
            // Example: if ALL lists FRONT, BACK, INSURANCE, TECH, and only BACK and TECH have
            // paths with primaryType TECH, the deque becomes TECH, BACK.
            hostState.addLast(primaryType);
            for (UploadCallback type : validTypes) {
                if (type != primaryType) {
                    hostState.addLast(type);
                }
            }
        } else {
            // A null primaryType, or one whose slot has no path, falls back to the plain ALL
            // order.
            for (UploadCallback type : validTypes) {
                hostState.addLast(type);
            }
        }

        // دکمه اصلی تا پایان ارسال تمام تصاویر غیر فعال می‌شود
        binding.actionButton.setEnabled(false);

        // Starts the sequence with the first slot; each uploadNext call handles one deque entry.
        uploadNext(context);
    }

    // آپلود عکس بعدی صف
    public final void uploadNext(Context context) {
        // isEmpty is checked first so that removeFirst is never called on an empty deque.
        UploadCallback type = (UploadCallback) (hostState.isEmpty() ? null : hostState.removeFirst());
        if (type == null) {
            // صف خالی شده است
            binding.actionButton.setEnabled(true);
            // The action button is re-enabled here, and finishUpload enables it again.
            finishUpload(context);
            return;
        }

        // The path is read again at send time, so a slot cleared by resetSlot after queueing has a
        // null path at this point.
        String path = getFilePath(type);
        // Null or empty paths are skipped through recursion, which is bounded by the deque length.
        // Otherwise the request carries vehicleId, the slot's typeKey and the data URL, and the
        // job is launched from this fragment's lifecycle.
        if (path == null || path.isEmpty()) {
            uploadNext(context); // skip silently
            return;
        }

        // ساختن درخواست عکس
        UploadVehiclePhotosBody photosRequest = new UploadVehiclePhotosBody(vehicleId, type.typeKey, path);

        // شروع جاب آپلود عکس
        F_2.r(T_2.f(this), N_2.c, null, new UploadPhotoDocsJob(this, photosRequest, type, context, null), 2);
    }

}
