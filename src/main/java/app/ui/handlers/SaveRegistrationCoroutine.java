/*
 * Stores the driver data from a successful registration response and opens the main screen. It
 * takes two slices from the end of the returned token, encrypts them in a chain of keys derived
 * with the device's android_id, saves the encrypted pieces together with an encrypted user id and
 * token in preferences, and then starts MainActivity with the driver's details as extras. Every
 * read goes through the fragment's registrationViewModel, which must be initialized before this
 * runs. Any exception, checked or not, is rethrown unchanged to the caller.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.crypto.CryptoUtils;
import app.crypto.SaltFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import remote.dto.models.DriverModel;
import app.client.commons.models.ApiResult;
import results.SuccessResult;
import app.onboarding.AppStore;
import app.remote.ServiceDetailsViewModel;

public final class SaveRegistrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicRegisterAddressFragment this$0;
    /**
     * Must be a SuccessResult; invokeSuspend casts it without checking.
     */
    public final ApiResult $result;
    public final Context $ctx;

    public SaveRegistrationCoroutine(BasicRegisterAddressFragment basicRegisterAddressFragment, ApiResult apiResult, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = basicRegisterAddressFragment;
        this.$result = apiResult;
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRegistrationCoroutine(this.this$0, this.$result, this.$ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRegistrationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole body sits in one try so that any Throwable reaches sneakyThrow and leaves
        // without being wrapped.
        try {
            ResultKt.throwOnFailure(obj);
            BasicRegisterAddressFragment basicRegisterAddressFragment = this.this$0;
            // A missing registrationViewModel throws an uninitialized property error; each later
            // read repeats the same check.
            ServiceDetailsViewModel serviceDetailsViewModel = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            // The response data is written into serviceState first, so every later read of
            // serviceState sees this same object.
            DriverModel driverModel = serviceDetailsViewModel.serviceState = ((SuccessResult) this.$result).data;

            // Two key parts are cut from the end of the token
            ServiceDetailsViewModel serviceDetailsViewModel2 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel2 = serviceDetailsViewModel2.serviceState;
            // checkNotNull throws when the response data was null.
            Intrinsics.checkNotNull(driverModel2);
            int length = driverModel2.token.length() - 64;
            ServiceDetailsViewModel serviceDetailsViewModel3 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel3 = serviceDetailsViewModel3.serviceState;
            Intrinsics.checkNotNull(driverModel3);
            int length2 = driverModel3.token.length() - 1;
            // For a token of length L, this first slice runs from L-64 up to but not including the
            // last character, 63 characters in all; with L = 200 it covers indices 136 to 198.
            String substring = driverModel.token.substring(length, length2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            ServiceDetailsViewModel serviceDetailsViewModel4 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel4 = serviceDetailsViewModel4.serviceState;
            Intrinsics.checkNotNull(driverModel4);
            ServiceDetailsViewModel serviceDetailsViewModel5 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel5 = serviceDetailsViewModel5.serviceState;
            Intrinsics.checkNotNull(driverModel5);
            int length3 = driverModel5.token.length() - 128;
            ServiceDetailsViewModel serviceDetailsViewModel6 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel6 = serviceDetailsViewModel6.serviceState;
            Intrinsics.checkNotNull(driverModel6);
            int length4 = driverModel6.token.length() - 64;
            // The second slice is the 64 characters just before the first one, from L-128 to L-64;
            // with L = 200 that is 72 to 135. A token shorter than 128 characters makes substring
            // throw.
            String substring2 = driverModel4.token.substring(length3, length4);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");

            // The device's android_id is the second input to every key derivation below.
            String string = Settings.Secure.getString(basicRegisterAddressFragment.U().getContentResolver(), "android_id");
            // CryptoUtils is initialized and the salt store step runs before the app_salt
            // preference is read.
            CryptoUtils.initialize(basicRegisterAddressFragment.U());
            new SaltFetcher(basicRegisterAddressFragment.U()).storeSalt();

            // The stored salt is AES/GCM encrypted: a 12-byte IV followed by the cipher text
            String string2 = basicRegisterAddressFragment.U().getSharedPreferences("app_salt", 0).getString("app_salt_encrypted", null);
            byte[] salt;
            // With no stored value the salt stays null and no decryption is attempted.
            if (string2 == null) {
                salt = null;
            } else {
                // Base64 flag 2 decodes without line wrapping; a malformed value makes decode
                // throw.
                byte[] decoded = Base64.decode(string2, 2);
                Intrinsics.checkNotNull(decoded);
                SecretKey secretKey = SaltFetcher.getOrCreateSecretKey();
                byte[] iv = K7.i_2.F(decoded, 0, 12);
                byte[] cipherText = K7.i_2.F(decoded, 12, decoded.length);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is decryption and 128 is the GCM tag length in bits; a wrong key or
                // altered data makes doFinal throw.
                cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
                salt = cipher.doFinal(cipherText);
                Intrinsics.checkNotNullExpressionValue(salt, "doFinal(...)");
            }
            byte[] seed;
            // The seed is built from the android_id bytes and the decrypted salt only when a salt
            // exists.
            if (salt != null) {
                Intrinsics.checkNotNull(string);
                byte[] bytes = string.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                seed = K7.i_2.L(bytes, salt);
            } else {
                seed = null;
            }
            // A missing seed is passed on as an empty string rather than null.
            String seedString = seed != null ? new String(seed, Charsets.UTF_8) : "";
            Intrinsics.checkNotNull(string);

            // Key chain: the seed-based key encrypts the second slice, stored as secretKey; the
            // second slice then feeds the key that encrypts the first slice, stored as secret; and
            // the first slice feeds the key for the user id and the full token.
            byte[] deriveKey = CryptoUtils.deriveKey(basicRegisterAddressFragment.U(), seedString, string);
            String encrypt;
            if (deriveKey != null) {
                encrypt = CryptoUtils.encrypt(substring2, deriveKey);
            } else {
                encrypt = null;
            }
            byte[] deriveKey2 = CryptoUtils.deriveKey(basicRegisterAddressFragment.U(), substring2, string);
            String encrypt2;
            if (deriveKey2 != null) {
                encrypt2 = CryptoUtils.encrypt(substring, deriveKey2);
            } else {
                encrypt2 = null;
            }
            // A null derived key leaves its preference unwritten, so any value already stored
            // under that name is kept.
            if (encrypt != null) {
                AppStore.putPref(basicRegisterAddressFragment.U(), "secretKey", encrypt);
            }
            if (encrypt2 != null) {
                AppStore.putPref(basicRegisterAddressFragment.U(), "secret", encrypt2);
            }

            byte[] deriveKey3 = CryptoUtils.deriveKey(basicRegisterAddressFragment.U(), substring, string);
            String encrypt3;
            if (deriveKey3 != null) {
                ServiceDetailsViewModel serviceDetailsViewModel7 = basicRegisterAddressFragment.registrationViewModel;
                if (serviceDetailsViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                    throw null;
                }
                DriverModel driverModel7 = serviceDetailsViewModel7.serviceState;
                Intrinsics.checkNotNull(driverModel7);
                // The user id and the token are both encrypted with the same key from the first
                // slice, so one derivation serves both.
                encrypt3 = CryptoUtils.encrypt(String.valueOf(driverModel7.userId), deriveKey3);
            } else {
                encrypt3 = null;
            }
            String encrypt4;
            if (deriveKey3 != null) {
                ServiceDetailsViewModel serviceDetailsViewModel8 = basicRegisterAddressFragment.registrationViewModel;
                if (serviceDetailsViewModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                    throw null;
                }
                DriverModel driverModel8 = serviceDetailsViewModel8.serviceState;
                Intrinsics.checkNotNull(driverModel8);
                encrypt4 = CryptoUtils.encrypt(driverModel8.token, deriveKey3);
            } else {
                encrypt4 = null;
            }
            // These same encrypted strings, possibly null, also go into the intent extras below.
            if (encrypt3 != null) {
                AppStore.putPref(basicRegisterAddressFragment.U(), "userId", encrypt3);
            }
            if (encrypt4 != null) {
                AppStore.putPref(basicRegisterAddressFragment.U(), "token", encrypt4);
            }

            Boolean bool = Boolean.FALSE;
            Context context = this.$ctx;
            // isAlarm is reset to false in preferences before the main screen starts.
            AppStore.putPref(context, "isAlarm", bool);
            Intent intent = new Intent(context, MainActivity.class);
            // The main screen receives the encrypted user id and token, not the plain values.
            intent.putExtra("userId", encrypt3);
            intent.putExtra("token", encrypt4);
            ServiceDetailsViewModel serviceDetailsViewModel9 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel9 = serviceDetailsViewModel9.serviceState;
            // Unlike the reads above, these extras tolerate a null serviceState and pass null
            // instead.
            intent.putExtra("name", driverModel9 != null ? driverModel9.name : null);
            ServiceDetailsViewModel serviceDetailsViewModel10 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel10 = serviceDetailsViewModel10.serviceState;
            intent.putExtra("family", driverModel10 != null ? driverModel10.family : null);
            ServiceDetailsViewModel serviceDetailsViewModel11 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel11 = serviceDetailsViewModel11.serviceState;
            intent.putExtra("registrationStatus", driverModel11 != null ? driverModel11.registrationStatus : null);
            ServiceDetailsViewModel serviceDetailsViewModel12 = basicRegisterAddressFragment.registrationViewModel;
            if (serviceDetailsViewModel12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            DriverModel driverModel12 = serviceDetailsViewModel12.serviceState;
            intent.putExtra("roles", driverModel12 != null ? driverModel12.roles : null);
            // New task, clearing the existing back stack
            intent.setFlags(268468224);
            // startActivity goes through the fragment, which must still be attached to a host.
            basicRegisterAddressFragment.startActivity(intent, null);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the catch block end without a
            // return value.
            throw sneakyThrow(throwable);
        }
    }

    /* Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}
