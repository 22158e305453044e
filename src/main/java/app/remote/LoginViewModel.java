/*
 * Drives a login screen made of steps: an integer step flow that nextStep and previousStep move by
 * one with compare-and-set, and that applyStep turns into the visibility of nine views of a
 * ContentBinding, next to phone, code, result and error flows. restoreSession takes the driver
 * held in userSession, stores its id and token encrypted in preferences under keys derived in a
 * chain from a decrypted salt, the device's Android ID and two slices of the token, then reads
 * them back and either opens MainActivity or hands over to SessionManager.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.auth.LoginDataSource;
import app.crypto.CryptoUtils;
import app.crypto.SaltFetcher;
import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import app.session.SessionManager;
import ir.velbezo.app.ui.LoginActivity;
import ir.velbezo.app.ui.MainActivity;
import kotlin.Lazy;
import K7.i_2;
import kotlin.LazyKt;
import X7.h_2;
import k8.C_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import remote.dto.models.DriverModel;
import ui.binding.ContentBinding;

import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class LoginViewModel extends Y_2 implements u_2 {
    public final LoginDataSource repository;
    /**
     * Builds the SessionManager only on its first getValue, which restoreSession makes only on the
     * path that does not open the main screen.
     */
    public final Lazy serviceLazy;
    public final Context appContext;
    public final MutableStateFlow phoneInput = C_2.a("0");
    public final MutableStateFlow codeInput = C_2.a("0");
    /**
     * Current login step, meaningful to applyStep from 0 to 5; nextStep and previousStep move it,
     * and restoreSession puts it back to 0.
     */
    public final MutableStateFlow step = C_2.a(0);
    /**
     * Read-only view of step, which applyStep reads.
     */
    public final StateFlow stepView;
    /**
     * The driver restoreSession saves; the constructor's placeholder has userId 0, which makes
     * restoreSession return at once until a real driver is put here.
     */
    public DriverModel userSession;
    public final MutableStateFlow loginResult = C_2.a(null);
    public String phoneNumber;
    public String lastCode;
    /** The identity code a code was last sent for (DispatchTask tag 11 compares it with the answer's). */
    public String identityCode = "";
    /** The error the login steps show last (LoginActivity.showError); clearErrors drops it. */
    public final MutableStateFlow loginError = C_2.a(null);
    public LoginViewModel(LoginDataSource loginDataSource, Context context) {
        super();
        // The lambda is stored without running; it reaches ApplicationComponent's
        // sessionManagerProvider through the application context only when serviceLazy is first
        // read.
        kotlin.jvm.functions.Function0 lazy = () -> ((app.di.ApplicationComponent) ((R5.b_2) context.getApplicationContext()).e()).sessionManagerProvider.get();
        this.serviceLazy = LazyKt.lazy(lazy);

        h_2.e(context, "context");

        this.repository = loginDataSource;
        this.appContext = context;
        this.phoneNumber = "";
        this.lastCode = "";
        this.userSession =
            new DriverModel(0, "", "",
                "", "", new ArrayList());
        // stepView wraps the same flow, so every change nextStep or previousStep makes shows
        // through it at once.
        this.stepView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.step);

    }

    /**
     * Shows the current step's views and hides the rest (8 is View.GONE): 0 shows only
     * headerLayout; 1 divider, footerView and iconView; 2 divider, bodyLayout and iconView; 3
     * divider, progressView and iconView; 4 only closeButton; 5 only contentLayout. Any other
     * step, such as 6 or -1, returns without touching a view, so all keep their last state. The
     * step is read once, so the call has to be repeated after each change.
     */
    public final void applyStep(ContentBinding loginBinding) {
        h_2.e(loginBinding, "loginBinding");

        int tab = ((Number) this.stepView.getValue()).intValue();

        if (tab != 0) {
            View linearLogin = loginBinding.headerLayout;
            View separator = loginBinding.divider;
            View imageDecoration = loginBinding.footerView;
            View phoneContainer = loginBinding.bodyLayout;
            View imageRound = loginBinding.progressView;
            View nextButton = loginBinding.iconView;
            View label = loginBinding.titleView;
            View inputterName = loginBinding.closeButton;
            View layout2Main = loginBinding.contentLayout;

            if (tab != 1) {
                if (tab != 2) {
                    if (tab != 3) {
                        if (tab != 4) {
                            if (tab == 5) {
                                linearLogin.setVisibility(8);
                                separator.setVisibility(8);
                                imageDecoration.setVisibility(8);
                                phoneContainer.setVisibility(8);
                                imageRound.setVisibility(8);
                                nextButton.setVisibility(8);
                                label.setVisibility(8);
                                inputterName.setVisibility(8);
                                layout2Main.setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        }
                        linearLogin.setVisibility(8);
                        separator.setVisibility(8);
                        imageDecoration.setVisibility(8);
                        phoneContainer.setVisibility(8);
                        imageRound.setVisibility(8);
                        nextButton.setVisibility(8);
                        label.setVisibility(8);
                        inputterName.setVisibility(View.VISIBLE);
                        layout2Main.setVisibility(View.GONE);
                        return;
                    }
                    linearLogin.setVisibility(8);
                    separator.setVisibility(View.VISIBLE);
                    imageDecoration.setVisibility(8);
                    phoneContainer.setVisibility(8);
                    imageRound.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    label.setVisibility(8);
                    inputterName.setVisibility(8);
                    layout2Main.setVisibility(View.GONE);
                    return;
                }
                linearLogin.setVisibility(8);
                separator.setVisibility(View.VISIBLE);
                imageDecoration.setVisibility(8);
                phoneContainer.setVisibility(View.VISIBLE);
                imageRound.setVisibility(8);
                nextButton.setVisibility(View.VISIBLE);
                label.setVisibility(8);
                inputterName.setVisibility(8);
                layout2Main.setVisibility(View.GONE);
                return;
            }
            linearLogin.setVisibility(8);
            separator.setVisibility(View.VISIBLE);
            imageDecoration.setVisibility(View.VISIBLE);
            phoneContainer.setVisibility(8);
            imageRound.setVisibility(8);
            nextButton.setVisibility(View.VISIBLE);
            label.setVisibility(8);
            inputterName.setVisibility(8);
            layout2Main.setVisibility(View.GONE);
            return;
        }
        loginBinding.headerLayout.setVisibility(View.VISIBLE);
        loginBinding.divider.setVisibility(8);
        loginBinding.footerView.setVisibility(8);
        loginBinding.bodyLayout.setVisibility(8);
        loginBinding.progressView.setVisibility(8);
        loginBinding.iconView.setVisibility(8);
        loginBinding.titleView.setVisibility(8);
        loginBinding.contentLayout.setVisibility(View.GONE);
        loginBinding.closeButton.setVisibility(8);
    }

    /**
     * Raises step by one in a compare-and-set loop: if another thread changes step between the
     * read and the set, compareAndSet returns false and the loop retries from the new value. There
     * is no upper bound, so from 5 it goes to 6, which applyStep ignores.
     */
    public final void nextStep() {
        do {
            MutableStateFlow stepFlow = this.step;
            Object newIntState = stepFlow.getValue();
            int increment = ((Number) newIntState).intValue() + 1;
            if (stepFlow.compareAndSet(newIntState, increment)) {
                return;
            }
        } while (true);
    }

    /**
     * Same loop, one lower; from 0 it reaches -1, which applyStep also ignores.
     */
    public final void previousStep() {
        do {
            MutableStateFlow stepFlow = this.step;
            Object newIntState = stepFlow.getValue();
            int increment = ((Number) newIntState).intValue() - 1;
            if (stepFlow.compareAndSet(newIntState, increment)) {
                return;
            }
        } while (true);
    }

    /**
     * Stores the driver in userSession and then leaves the login screen. The stored values form a
     * chain: a key from the decrypted salt and the Android ID encrypts a 64-character slice of the
     * token (secretKey), a key from that slice encrypts the next 63 characters (secret), and a key
     * from those 63 encrypts the user id and the whole token. Every Throwable, cipher and parse
     * errors included, is rethrown unchanged.
     */
    public final void restoreSession(LoginActivity loginActivity, boolean isAlarm) {
        try {
            h_2.e(loginActivity, "loginActivity");

            // With id 0 or an empty token nothing is stored and no screen changes.
            if (this.userSession.userId == 0 || this.userSession.token.length() <= 0) {
                return;
            }
            Context applicationContext = loginActivity.getApplicationContext();
            // tokenPrefix is the 63 characters before the token's last one and tokenPrefix2 the 64
            // before those; for a 200-character token that is [136, 199) and [72, 136). A token
            // shorter than 128 characters makes substring throw.
            String tokenPrefix =
                this.userSession.token.substring(this.userSession.token.length() - 64,
                    this.userSession.token.length() - 1);
            h_2.d(tokenPrefix, "substring(...)");

            String tokenPrefix2 =
                this.userSession.token.substring(this.userSession.token.length() - 128,
                    this.userSession.token.length() - 64);
            h_2.d(tokenPrefix2, "substring(...)");
            String androidId =
                Settings.Secure.getString(applicationContext.getContentResolver(),
                    "android_id");

            // Both calls come before the read of app_salt_encrypted from the app_salt preferences
            // file below.
            CryptoUtils.provider.getInstance(applicationContext);
            new SaltFetcher(applicationContext).storeSalt();
            SharedPreferences prefs = applicationContext.getSharedPreferences("app_salt",
                Context.MODE_PRIVATE);
            Object salt = prefs.getString("app_salt_encrypted", null);

            // The stored salt is IV (12 bytes) followed by AES-GCM ciphertext.
            if (salt != null) {
                salt = Base64.decode((String) salt, Base64.NO_WRAP);
                h_2.b(salt);

                SecretKey secretKey = SaltFetcher.getOrCreateSecretKey();

                byte[] iv = i_2.F((byte[]) salt, 0, 12);
                byte[] encryptedData =
                    i_2.F((byte[]) salt, 12, ((byte[])
                        salt).length);

                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE; with a 128-bit tag, a mismatch makes doFinal
                // throw AEADBadTagException, which the catch rethrows.
                cipher.init(2, secretKey, new GCMParameterSpec(128, iv));

                salt = cipher.doFinal(encryptedData);
                h_2.d(salt, "doFinal(...)");
            } else {
                salt = null;
            }

            if (salt != null) {
                h_2.b(androidId);

                byte[] saltKey = androidId.getBytes(f8.a.a);
                h_2.d(saltKey, "getBytes(...)");

                // The Android ID's bytes and the decrypted salt both go into i_2.L, whose result
                // becomes the key text handed to deriveKey.
                salt = i_2.L(saltKey, (byte[]) salt);
            } else {
                salt = null;
            }

            String key = salt != null ? new String((byte[]) salt,
                f8.a.a) : "";
            h_2.b(androidId);
            byte[] masterKey = CryptoUtils.deriveKey((Context) applicationContext,
                (String) key, (String) androidId);

            // Each key comes from the previous plain slice and the Android ID, so the slices have
            // to be recovered in this same order to reach the credentials.
            String secretKey = masterKey != null ? CryptoUtils.encrypt(tokenPrefix2,
                masterKey) : null;

            masterKey = CryptoUtils.deriveKey(applicationContext, tokenPrefix2,
                androidId);

            String secret = masterKey != null ? CryptoUtils.encrypt(tokenPrefix, masterKey) : null;

            // A null result from deriveKey skips the matching write and leaves any earlier value
            // in place.
            if (secretKey != null) {
                StoreProvider.store.getClass();
                AppStore.putPref(applicationContext, "secretKey", secretKey);
            }

            if (secret != null) {
                StoreProvider.store.getClass();
                AppStore.putPref(applicationContext, "secret", secret);
            }
            // This third key, from tokenPrefix, encrypts both the user id and the whole token and
            // is kept to decrypt them below.
            masterKey = CryptoUtils.deriveKey((Context)
                applicationContext, tokenPrefix, (String) androidId);

            String userId = masterKey != null
                ? CryptoUtils.encrypt(String.valueOf(this.userSession.userId),
                masterKey) : null;

            String token = masterKey != null ? CryptoUtils.encrypt(this.userSession.token, masterKey) : null;

            if (userId != null) {
                StoreProvider.store.getClass();
                AppStore.putPref(applicationContext, "userId", userId);
            }

            if (token != null) {
                StoreProvider.store.getClass();
                AppStore.putPref(applicationContext, "token", token);
            }

            StoreProvider.store.getClass();
            // isAlarm is stored as given, without encryption.
            Object alarm = isAlarm;
            AppStore.putPref(applicationContext, "isAlarm", alarm);

            // Reads back what was just written, or the default when a write was skipped, and
            // decrypts it with the same key; an id that is not a number makes parseInt throw
            // NumberFormatException.
            Object storedUserId = AppStore.getPref(applicationContext, "userId", "");
            String storedToken = String.valueOf(AppStore.getPref(applicationContext, "token", ""));

            Integer finalUserId = null;
            if (masterKey != null) {
                finalUserId = Integer.parseInt(CryptoUtils.decrypt(String.valueOf(storedUserId), masterKey));
            }

            String sessionToken = masterKey != null ? CryptoUtils.decrypt(storedToken, masterKey) : null;

            // finalUserId is null only when masterKey is null, and then sessionToken is null too,
            // so the main screen opens only for a decrypted id other than 0 together with a
            // non-empty token.
            if (finalUserId == null || finalUserId != 0) {
                if (sessionToken != null && sessionToken.length() > 0) {
                    Intent mainIntent = new Intent(applicationContext, MainActivity.class);
                    Integer intZero = 0;

                    MutableStateFlow stepFlow = this.step;
                    stepFlow.getClass();
                    stepFlow.setValue(intZero);

                    loginActivity.startActivity(mainIntent);
                    loginActivity.finish();
                    return;
                }
            }
            // Otherwise the lazily built SessionManager gets the application context through
            // checkLoginAndRedirect.
            SessionManager sessionManager = (SessionManager) this.serviceLazy.getValue();
            sessionManager.checkLoginAndRedirect(applicationContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the cipher calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // cast is unchecked and erased, so the original Throwable leaves unchanged, and because
        // the method never returns the caller can write throw rethrow(...).
        throw (T) thrown;
    }


    /** The latest-version answer of the start's check (inquiryWithDetails, app/service/LoginStart.kt; LoadCoroutine fills it). */
    public final app.storage.UpdateHolder updateHolder = new app.storage.UpdateHolder();

    /** Drops the login steps' last error (DispatchTask tag 11, once the identity code is accepted). */
    public final void clearErrors() {
        this.loginError.setValue(null);
    }
}
