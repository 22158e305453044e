package ir.velbezo.app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.api.ApiClient;
import app.auth.LoginDataSource;
import app.backcallback.BackCallbackDispatcher;
import app.di.ServiceComponent;
import app.network.ApiProvider;
import android.app.Dialog;
import android.widget.LinearLayout;
import app.auth.UserSession;
import app.remote.CachedViewModelFactory;
import app.remote.HeaderViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import static app.service.SavedSessionLoginKt.savedSessionToken;
import static app.service.SavedSessionLoginKt.startSavedSessionLogin;
import static app.service.LoginStartKt.startChecks;
import app.session.SessionManager;
import app.storage.UpdateHolder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import app.provider.MobileDialogBinding;
import app.remote.LoginViewModel;
import app.remote.LoginViewModelFactory;
import app.service.LoginDataLoader;
import app.service.LoginSteps;
import app.ui.login.ActionRunnable;
import app.storage.ConfigState;
import app.storage.OtpRequestLoadingState;
import app.storage.RequestErrorState;
import app.storage.RequestState;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import ir.velbezo.app.R;
import location.DriverLocationSender;
import remote.dto.models.LoginCheckBody;
import ui.binding.ContentBinding;
import remote.dto.models.AppDetailsBody;
import ui.dialog.IdentityCodeDialogBinding;

/**
 * The launcher: the login steps (identity code, mobile number, OTP); a saved session logs in by itself.
 */
public final class LoginActivity extends AppCompatActivity implements R5.b_2 {
    public IdentityCodeDialogBinding identityCodeDialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initComponent calls super.onCreate, so it must run before inflation and setContentView.
        initComponent(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        identityCodeDialogBinding = IdentityCodeDialogBinding.bind(root.findViewById(R.id.identity_code_dialog));
        setContentView(root);
        bindLoginSteps(root);
        networkErrorBottomSheetDialog = networkErrorSheet();
        // A saved session logs in by itself once the start checks let it (openSplash): the login steps stay
        // hidden meanwhile.
        if (hasSavedSession()) binding.frameLayout.setVisibility(View.GONE);
        runStartChecks();
    }

    // ---- Start: device details and app version check ----

    public AlertDialog updateDialog;

    /** Completed by the start checks: true lets the driver on, false holds the screen at the forced update (LoginStatusChecker awaits it). */
    public kotlinx.coroutines.CompletableDeferred<Boolean> statusJob;

    private void runStartChecks() {
        AppDetailsBody details = new AppDetailsBody();
        details.osVersion = Build.VERSION.RELEASE;
        details.phoneBrand = Build.BRAND;
        details.phoneModel = Build.MODEL;
        details.appVersion = versionName();
        startChecks(this, details);
    }

    /**
     * LoginStatusChecker's step once the start checks let the driver on: the splash (the screen while they run) gives
     * way to a saved session's login, or to the login steps (proceed).
     */
    public void openSplash() {
        loginWithSavedSession();
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The forced update: the server's message and a button opening the update link; not cancelable. */
    public void showForceUpdateDialog() {
        UpdateHolder updateHolder = loginViewModel.updateHolder;
        updateDialog = new AlertDialog.Builder(this)
                .setMessage(updateHolder.message)
                .setCancelable(false)
                .setPositiveButton("به‌روزرسانی", null)
                .create();
        updateDialog.show();
        // Set after show so that the button opens the link without closing the dialog.
        updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateHolder.updateLink))));
    }

    // ---- The login steps: identity code, mobile number, one-time code ----

    /** The login screen's views (ContentBinding's second constructor); contentBinding is the same object. */
    public ContentBinding binding;
    public ContentBinding contentBinding;
    public MobileDialogBinding mobileDialogLayoutBinding;
    public DriverLocationSender otpDialogLayoutBinding;
    public final Shimmer.AlphaHighlightBuilder shimmerBuilder = new Shimmer.AlphaHighlightBuilder();
    /** The login steps' state (step, phone number, identity code, session); one for the process (LoginViewModelFactory). */
    public LoginViewModel loginViewModel;
    /** The signed-in driver's shared view model (CachedViewModelFactory's "mainViewModel"), which MainActivity reads. */
    public HeaderViewModel mainViewModel;

    public LoginViewModel loginViewModel() {
        return loginViewModel;
    }
    /** Whether a code went to phoneNumber for identityCode; the resend timer runs after each sending. */
    public boolean codeSent;
    public CountDownTimer resendTimer;
    public LoginSteps loginSteps;
    /** The identity-code card's error views and its submit button (LoginResultContinuation). */
    public LinearLayout errorLayout;
    public TextView errorTxt;
    public Button btnLogin;

    private void bindLoginSteps(View root) {
        mobileDialogLayoutBinding = MobileDialogBinding.bind(root.findViewById(R.id.mobile_dialog));
        otpDialogLayoutBinding = DriverLocationSender.bind(root.findViewById(R.id.otp_dialog));
        binding = new ContentBinding(root.findViewById(R.id.root_layout), root.findViewById(R.id.action_button),
                root.findViewById(R.id.divider_top), root.findViewById(R.id.content_layout), root.findViewById(R.id.bottom_nav),
                root.findViewById(R.id.title_view), mobileDialogLayoutBinding, otpDialogLayoutBinding,
                root.findViewById(R.id.header_layout), root.findViewById(R.id.frame_layout), root.findViewById(R.id.close_button),
                identityCodeDialogBinding, root.findViewById(R.id.icon_view), root.findViewById(R.id.footer_layout),
                root.findViewById(R.id.avatar_view), root.findViewById(R.id.divider), root.findViewById(R.id.body_layout),
                root.findViewById(R.id.footer_view), root.findViewById(R.id.progress_view));
        contentBinding = binding;
        ApiClient client = new ApiClient(19, ApiProvider.getInstance());
        client.appVersion = versionName();
        LoginDataSource source = new LoginDataSource(client);
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(source, getApplicationContext())).get(LoginViewModel.class);
        mainViewModel = new ViewModelProvider(this, new CachedViewModelFactory(
                new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
        loginSteps = new LoginSteps(this);
        errorLayout = identityCodeDialogBinding.root.findViewById(R.id.identity_code_error_layout);
        errorTxt = identityCodeDialogBinding.root.findViewById(R.id.identity_code_error_text);
        btnLogin = identityCodeDialogBinding.confirmButton;
        openMainOnDriverHeader();
        identityCodeDialogBinding.confirmButton.setOnClickListener(v -> submitIdentityCode());
        mobileDialogLayoutBinding.submitButton.setOnClickListener(v -> submitMobile());
        otpDialogLayoutBinding.confirmButton.setOnClickListener(v -> submitOtp());
        otpDialogLayoutBinding.resendText.setOnClickListener(v -> {
            if (resendTimer == null) resendCode();
        });
        loginViewModel.applyStep(binding);
        // The shimmers start on their own; they run only while a request is on its way.
        hideLoading();
        registerBackCallback();
    }

    /** The step shown: 0 identity code, 1 mobile number, 2 one-time code, 3 signing in. */
    public int step() {
        return ((Number) loginViewModel.step.getValue()).intValue();
    }

    private void nextStep() {
        loginViewModel.nextStep();
        loginViewModel.applyStep(binding);
    }

    private void startLoading(EditText input, Button button, ShimmerFrameLayout shimmer) {
        input.setEnabled(false);
        button.setEnabled(false);
        shimmer.stopShimmer();
        shimmer.setShimmer(shimmerBuilder.setBaseAlpha(0.5F).setDuration(1000L).setRepeatMode(0).build());
        shimmer.startShimmer();
    }

    private void stopLoading(EditText input, Button button, ShimmerFrameLayout shimmer) {
        input.setEnabled(true);
        button.setEnabled(true);
        shimmer.stopShimmer();
        shimmer.hideShimmer();
    }

    public void hideLoading() {
        stopLoading(identityCodeDialogBinding.input, identityCodeDialogBinding.confirmButton, identityCodeDialogBinding.shimmerLayout);
        stopLoading(mobileDialogLayoutBinding.input, mobileDialogLayoutBinding.submitButton, mobileDialogLayoutBinding.shimmerLayout);
        stopLoading(otpDialogLayoutBinding.input, otpDialogLayoutBinding.confirmButton, otpDialogLayoutBinding.shimmerLayout);
    }

    /** An error in a snackbar on the footer, white on black, as LoginResultHandler shows it. */
    public void showError(String message) {
        Snackbar snackbar = Snackbar.make(binding.footerLayout, message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.getView().setBackgroundColor(Color.BLACK);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        text.setTextColor(Color.WHITE);
        text.setTextSize(15.0F);
        snackbar.show();
        loginViewModel.loginError.setValue(message);
    }

    /**
     * The identity code. LoginDataLoader checks it (SubmitCoroutine, POST login/check) and hands each answer to
     * LoginResultContinuation: the answer opens the mobile step (DispatchTask tag 11), an error shows.
     */
    private void submitIdentityCode() {
        errorLayout.setVisibility(View.GONE);
        startLoading(identityCodeDialogBinding.input, identityCodeDialogBinding.confirmButton, identityCodeDialogBinding.shimmerLayout);
        LoginCheckBody body = new LoginCheckBody();
        body.identityCode = identityCodeDialogBinding.input.getText().toString();
        body.nationality = "IR";
        LoginDataLoader loader = new LoginDataLoader(this, body);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> loader.run(continuation));
    }

    // The mobile number.
    private void submitMobile() {
        loginViewModel.phoneNumber = mobileDialogLayoutBinding.input.getText().toString();
        resendCode();
    }

    /**
     * The login check's answer (message: "registered" / "notRegistered"): the code goes out for the checked
     * identity code, to the mobile number once it is given (submitMobile).
     */
    public void resendCode(String message) {
        loginViewModel.lastCode = loginViewModel.identityCode;
        if (!TextUtils.isEmpty(loginViewModel.phoneNumber)) resendCode();
    }

    public void resendCode() {
        loginSteps.requestOtp(loginViewModel.phoneNumber, loginViewModel.lastCode);
    }

    public void onOtpRequestEvent(Object event) {
        if (event == OtpRequestLoadingState.INSTANCE) {
            // ActionRunnable's kind 2: "please wait", and the mobile step loads while the code is requested.
            runOnUiThread(new ActionRunnable(2, this, true));
        } else if (event instanceof ConfigState) {
            codeSent = true;
            showCodeLayout();
            startResendTimer();
            listenForSmsCode();
        } else if (event instanceof RequestErrorState) {
            showError(((RequestErrorState) event).error.message);
        } else if (event instanceof RequestState) {
            // ErrorMappingContinuation's case 5: the request failed (the server's text or the network text).
            showError(((RequestState) event).model.message);
        }
    }

    /** The mobile step's loading ends (ActionRunnable's kind 2 without its flag). */
    public static void stopLoading(LoginActivity activity) {
        activity.stopLoading(activity.mobileDialogLayoutBinding.input, activity.mobileDialogLayoutBinding.submitButton, activity.mobileDialogLayoutBinding.shimmerLayout);
    }

    public void onOtpRequestDone() {
        stopLoading(this);
        if (codeSent) mobileDialogLayoutBinding.input.setEnabled(false);
    }

    public void showCodeLayout() {
        identityCodeDialogBinding.input.setEnabled(false);
        otpDialogLayoutBinding.input.setText("");
        if (step() < 2) nextStep();
    }

    /** The resend line counts down two minutes (the code's lifetime), then offers a new code. */
    public void startResendTimer() {
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CountDownTimer(120_000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000L;
                otpDialogLayoutBinding.resendText.setText(String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                resendTimer = null;
                otpDialogLayoutBinding.resendText.setText(getString(R.string.resend_code));
            }
        }.start();
    }

    // The one-time code from its SMS (the SMS User Consent API), while the code step waits.

    /** The request code the SMS consent screen answers under (MultiReceiver kind 0 opens it). */
    public int consentRequestCode = 2;
    /** The SMS consent broadcast's receiver (MultiReceiver kind 0) while the code step waits; null otherwise. */
    public app.onboarding.MultiReceiver smsReceiver;

    private void listenForSmsCode() {
        if (smsReceiver != null) return;
        com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsUserConsent(null);
        smsReceiver = new app.onboarding.MultiReceiver(0, new app.di.DelegatingHandler(0, this));
        app.di.NotificationUtils.registerReceiverCompat(this, smsReceiver,
                new android.content.IntentFilter(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION));
    }

    private void stopListeningForSmsCode() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /** The consent API stopped waiting for the SMS (MultiReceiver kind 0, its timeout): the driver types the code. */
    public static void onSmsTimeout(LoginActivity activity) {
        activity.stopListeningForSmsCode();
    }

    /** The consent screen's answer: with the driver's consent, the SMS's code fills the code field. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != consentRequestCode) return;
        stopListeningForSmsCode();
        String message = resultCode == RESULT_OK && data != null
                ? data.getStringExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE) : null;
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("\\d{4,}").matcher(message == null ? "" : message);
        if (code.find()) otpDialogLayoutBinding.input.setText(code.group());
    }

    // The one-time code.
    private void submitOtp() {
        loginSteps.checkOtp(otpDialogLayoutBinding.input.getText().toString());
    }

    /** The code step loads while the OTP check is on its way (its IdleState). */
    public void startCodeLoading() {
        startLoading(otpDialogLayoutBinding.input, otpDialogLayoutBinding.confirmButton, otpDialogLayoutBinding.shimmerLayout);
    }

    /** LoginResultHandler's first step in both branches: the OTP check has answered, the loading stops. */
    public static void updateUi(LoginActivity activity) {
        activity.hideLoading();
    }

    /** Where LoginResultHandler hands a 401 (SessionManager.checkLoginAndRedirect). */
    public SessionManager getSessionHandler() {
        return sessionManager;
    }

    /**
     * LoginResultHandler's mode 0 saves the session and asks for the signed-in driver
     * (mainViewModel.submitHeader) at the signing-in step; its answer restores the session and
     * opens the main screen.
     */
    private void openMainOnDriverHeader() {
        mainViewModel.liveHeader.observe(this, driver -> {
            if (driver != null && step() >= 3) {
                loginViewModel.restoreSession(this, (Boolean) app.onboarding.AppStore.getPref(getApplicationContext(), "isAlarm", false));
            }
        });
    }

    // ---- Auto-login with the saved session ----

    /** Shown when the driver info can't be had (LoginUiRunnable 1, LoginResultRunnable's other codes). */
    public Dialog networkErrorBottomSheetDialog;
    /** The pages showContent/showPage choose between: the login steps, or the network error. */
    public final int mainContent = 0;
    public final int errorContent = 1;
    public int selectedPage = mainContent;
    /** Read by LoginUiRunnable 0. */
    public static int stableState;

    /**
     * LoginStateRunnable branch 1: the login goes on at the login steps, the frame shown with the main content, as
     * LoginUiRunnable branch 2 does (its branch 0 is LoginUiRunnable 1's network error).
     */
    public static void proceed(LoginActivity activity) {
        activity.binding.frameLayout.setVisibility(View.VISIBLE);
        activity.showContent(activity.mainContent);
    }

    /**
     * A saved session logs in by itself: the driver info for its token, within 7.5 s (loginTimeoutCoroutine); without
     * one the login steps show.
     */
    private void loginWithSavedSession() {
        String token = savedSessionToken(getApplicationContext());
        if (token == null) {
            proceed(this);
            return;
        }
        // The login steps stay hidden while the saved session is checked; the runnables show them
        // again when it can't be used.
        binding.frameLayout.setVisibility(View.GONE);
        startSavedSessionLogin(this, token);
    }

    /** Whether a session is saved (the encrypted userId and token that restoreSession writes). */
    public boolean hasSavedSession() {
        android.content.SharedPreferences prefs = getSharedPreferences("SCab_Pref", 0);
        return prefs.contains("userId") && prefs.contains("token");
    }

    /** The network-error sheet: SessionManager's network-error texts and a retry (refresh). */
    private Dialog networkErrorSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("خطا در اتصال به شبکه");
        title.setTextSize(17.0F);
        TextView text = new TextView(this);
        text.setText("لطفا اتصال اینترنت خود را بررسی کنید.");
        Button retry = new Button(this);
        retry.setText("تلاش مجدد");
        retry.setOnClickListener(v -> refresh());
        content.addView(title);
        content.addView(text);
        content.addView(retry);
        sheet.setContentView(content);
        return sheet;
    }

    /** Tries the saved session again (the network-error sheet's retry; LoginUiRunnable's default). */
    public void refresh() {
        networkErrorBottomSheetDialog.dismiss();
        loginWithSavedSession();
    }

    public void showContent(int page) {
        selectedPage = page;
        if (page == mainContent) loginViewModel.applyStep(binding);
    }

    public void showPage(int page) {
        showContent(page);
    }

    /** LoginUiRunnable 0's initializer: the screen's start checks run again. */
    public Initializer getInitializer() {
        return context -> runStartChecks();
    }

    public interface Initializer {
        void init(android.content.Context context);
    }

    // ---- Injection (Hilt's generated activity): the component manager and the injected fields ----

    // Set by ServiceComponent.injectLoginActivity when the screen opens.
    public SessionManager sessionManager;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder component;

    @Override
    public void onDestroy() {
        stopListeningForSmsCode();
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
        if (this.component != null) {
            this.component.clear();
        }
    }

    @Override
    public final Object e() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Injects the fields, then calls super.onCreate with the saved-state holder set up, as
     * Hilt's generated activity does.
     */
    public final void initComponent(Bundle savedInstanceState) {
        if (!this.injected) {
            this.injected = true;
            ((ServiceComponent) e()).injectLoginActivity(this);
        }
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof R5.b_2) {
            this.component = getComponentManager().getSavedStateHandleHolder();
            if (this.component.isInvalid()) {
                this.component.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // ---- Back through the steps ----

    /** Armed by a first back press; cleared 2 s later. */
    public boolean backPressedOnce;

    /**
     * Registers the login screen's back handling: BackCallbackDispatcher kind 1 (back through the
     * steps; a second press within 2 s at the first step leaves the app).
     */
    private void registerBackCallback() {
        getOnBackPressedDispatcher().addCallback(this, new BackCallbackDispatcher(1, this, true));
    }
}
