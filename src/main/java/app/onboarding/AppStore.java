package app.onboarding;

import K7.t_2;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.crypto.CryptoUtils;
import app.crypto.SaltFetcher;
import k8.C_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import remote.dto.models.CurrentStation;
import remote.dto.models.CurrentStudent;
import remote.dto.models.SelectedTarget;
import remote.dto.models.SelectedTargetData;
import remote.dto.models.StationModel;
import remote.dto.models.StudentModel;

/**
 * Process-wide holder of shared state and of helpers over the "SCab_Pref" preferences file; every
 * member is static, and INSTANCE carries no state of its own.
 */
public final class AppStore {
    public static Integer cachedId;
    public static boolean enabled;
    public static boolean initialized;
    public static SelectedTarget prefs;
    public static CurrentStation listener;
    public static CurrentStudent dispatcher;
    public static boolean dismissed;
    public static boolean paused;
    public static String pendingAction;
    /** The direction of the school service performed last ("ToSchool" / "FromSchool"), where a from-school start returns to (null: none). */
    public static String lastServiceType;
    /**
     * A service picked to be performed next (id, type and status, as in the stored selected target) while a
     * perform screen still loads its own; the school screen's back press drops it and reloads
     * (BackCallbackDispatcher kind 4).
     */
    public static SelectedTargetData pendingService;
    public static NotificationManager notificationManager;
    public static Integer savedVersion;
    public static String savedName;
    public static final AppStore INSTANCE = new AppStore();
    public static List<StationModel> defaultItems;
    public static List<StudentModel> fallbackItems;
    public static List<StudentModel> cachedItems;
    public static List<StationModel> pendingItems;
    public static final LinkedHashSet seenIds;
    public static boolean ready;
    public static final MutableStateFlow stateContext;
    public static final MutableStateFlow targetFlow;
    public static final MutableStateFlow studentFlow;
    public static final MutableStateFlow stationFlow;
    public static final String foregroundChannelId = "foreground_channel";
    public static int dateCode;
    /**
     * 40 000 ms is 40 seconds; delayMillis below is 4 seconds, a tenth of this timeout.
     */
    public static final long timeoutMillis = 40000L;
    public static final long delayMillis = 4000L;
    public static String nullLabel;
    public static String schoolName;
    public static final MutableStateFlow loadingFlow;
    public static final MutableStateFlow refreshingFlow;
    /** The last location appended to locTemp.txt (TrackingStoreKt); cleared when a write fails. */
    public static final MutableStateFlow stateOne = C_2.a(null);
    /** The last GPS fix the tracking worker took (GetLocationWorker's LocationUpdateListener). */
    public static final MutableStateFlow lastLocation = C_2.a(null);
    /** The last location the backend accepted from the tracking worker, and whether its last location send was accepted (DriverLocationHandler). */
    public static final MutableStateFlow driverLocation = C_2.a(null);
    public static final MutableStateFlow locationSent = C_2.a(Boolean.FALSE);
    /** The last driver status appended to statTemp.txt (TrackingStoreKt); cleared when a write fails. */
    public static final MutableStateFlow stateThree = C_2.a(null);
    /** Whether stored statuses are being uploaded (TrackingStoreKt.syncStats runs only while it is false). */
    public static final MutableStateFlow stateFour = C_2.a(Boolean.FALSE);
    /** Whether stored locations are being uploaded (TrackingStoreKt.syncLocations runs only while it is false). */
    public static final MutableStateFlow stateFive = C_2.a(Boolean.FALSE);
    /**
     * Whether the device is online (the services list starts or opens a service only then; otherwise
     * it shows the network error). Holds a Boolean; true until a connectivity callback says otherwise.
     */
    public static final androidx.lifecycle.F_2 defaultState = new androidx.lifecycle.F_2(Boolean.TRUE);
    /** The same network state under the names the perform steps read it by. */
    public static final androidx.lifecycle.F_2 networkStatus = defaultState;
    public static final androidx.lifecycle.F_2 onlineState = defaultState;
    /** The same network state as the org screen's fused-location step sets it (OrgLocationAction 0). */
    public static final androidx.lifecycle.F_2 serviceActive = defaultState;
    /**
     * The students the driver marked present on a from-school service (null until a selection is made): a
     * from-school start with no pickup left and no selection asks for one (PerformLongClickListener kinds 1/2).
     */
    public static final MutableStateFlow<List<StudentModel>> selectedStudents = C_2.a(null);

    static {
        List empty = t_2.r;
        // Default and fallback items share the same empty instance from the start.
        defaultItems = empty;
        fallbackItems = empty;
        cachedItems = K7.k.p0(empty);
        pendingItems = K7.k.p0(empty);
        seenIds = new LinkedHashSet<>();
        // ready starts true, and the flows start at null or false until a value is published.
        ready = true;
        Boolean no = Boolean.FALSE;
        stateContext = G5.l_2.o(no);
        targetFlow = C_2.a(null);
        studentFlow = C_2.a(null);
        stationFlow = C_2.a(null);
        dateCode = Integer.parseInt(f8.i_2.g0("20260818", 3));
        nullLabel = "null";
        schoolName = "School";
        loadingFlow = C_2.a(no);
        refreshingFlow = C_2.a(no);
    }

    /** Reads a stored preference, falling back to the default when it is absent or of an unsupported type. */
    public static Object getPref(Context context, String key, Object defaultValue) {
        // Mode 0 is MODE_PRIVATE; all helpers here use the same file name, so keys written by
        // putPref are the ones read here.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SCab_Pref", 0);
        // A null default returns null. If the stored value has a different type than the default,
        // SharedPreferences throws ClassCastException.
        if (defaultValue instanceof Integer) {
            if (sharedPreferences.contains(key)) {
                return sharedPreferences.getInt(key, ((Number) defaultValue).intValue());
            }
        } else if (defaultValue instanceof String) {
            if (sharedPreferences.contains(key)) {
                return sharedPreferences.getString(key, (String) defaultValue);
            }
        } else if (defaultValue instanceof Boolean) {
            if (sharedPreferences.contains(key)) {
                return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
            }
        } else if (defaultValue instanceof Long) {
            if (sharedPreferences.contains(key)) {
                return sharedPreferences.getLong(key, ((Number) defaultValue).longValue());
            }
        } else if (defaultValue instanceof Float && sharedPreferences.contains(key)) {
            return sharedPreferences.getFloat(key, ((Number) defaultValue).floatValue());
        }
        return defaultValue;
    }

    /** The cached students (cachedItems), for Kotlin callers that reach the store through StoreProvider.store. */
    public List<StudentModel> getCachedItems() {
        return cachedItems;
    }

    /** The cached students, set by the student list syncer (SchoolListSyncer) through StoreProvider.store. */
    public void setCachedItems(List<StudentModel> items) {
        cachedItems = items;
    }

    /** The service's whole student list (fallbackItems), for the syncer through StoreProvider.store. */
    public List<StudentModel> getFallbackItems() {
        return fallbackItems;
    }

    public void setFallbackItems(List<StudentModel> items) {
        fallbackItems = items;
    }

    public static Integer getCachedId() {
        return cachedId;
    }

    public static void removePref(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SCab_Pref", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply runs even when the key is absent; like every apply it writes to disk
        // asynchronously.
        if (sharedPreferences.contains(name)) {
            editor.remove(name);
        }
        editor.apply();
    }

    /**
     * Splits the token into its key and secret parts, decrypts both with keys derived from the
     * device id and the stored salt, saves the results and returns the secret part.
     */
    public static String decryptToken(Context context, String token) {
        try {
            // Read from the end of the token: the last character is dropped, the 63 before it are
            // the secret part and the 64 before those the key part. For 200 characters the key
            // part is indices 72–135 and the secret part 136–198. Tokens under 128 characters
            // throw and are rethrown unchecked.
            String secretPart = token.substring(token.length() - 64, token.length() - 1);
            String keyPart = token.substring(token.length() - 128, token.length() - 64);
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            CryptoUtils.initialize(context);
            // Called before the stored salt is read and decrypted with SaltFetcher's key.
            new SaltFetcher(context).storeSalt();
            SharedPreferences saltPrefs = context.getSharedPreferences("app_salt", 0);
            String secret = null;
            String encryptedSalt = saltPrefs.getString("app_salt_encrypted", null);
            byte[] salt;
            if (encryptedSalt == null) {
                salt = null;
            } else {
                // Flag 2 is Base64.NO_WRAP.
                byte[] encrypted = Base64.decode(encryptedSalt, 2);
                SecretKey key = SaltFetcher.getOrCreateSecretKey();
                // The first 12 bytes are the GCM IV, the rest is the cipher text.
                byte[] iv = K7.i_2.F(encrypted, 0, 12);
                byte[] cipherText = K7.i_2.F(encrypted, 12, encrypted.length);
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag; a wrong key or altered data
                // makes doFinal throw out of this method.
                instance.init(2, key, new GCMParameterSpec(128, iv));
                salt = instance.doFinal(cipherText);
            }
            byte[] passwordBytes;
            if (salt != null) {
                byte[] bytes = androidId.getBytes(f8.a.a);
                passwordBytes = K7.i_2.L(bytes, salt);
            } else {
                passwordBytes = null;
            }
            String password = passwordBytes != null ? new String(passwordBytes, f8.a.a) : "";
            Objects.requireNonNull(androidId);
            byte[] firstKey = CryptoUtils.deriveKey(context, password, androidId);
            String secretKey;
            if (firstKey != null) {
                secretKey = CryptoUtils.decrypt(keyPart, firstKey);
            } else {
                secretKey = null;
            }
            // The second key is derived from the still-encrypted key part, not from the decrypted
            // secretKey, so each decryption stands on its own.
            byte[] secondKey = CryptoUtils.deriveKey(context, keyPart, androidId);
            if (secondKey != null) {
                secret = CryptoUtils.decrypt(secretPart, secondKey);
            }
            // Each value is saved only when its decryption gives non-null; otherwise any earlier
            // stored value stays.
            if (secretKey != null) {
                putPref(context, "secretKey", secretKey);
            }
            if (secret != null) {
                putPref(context, "secret", secret);
            }
            // Returns the secret part as cut from the token, not the decrypted secret.
            return secretPart;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends this path.
            throw sneakyThrow(thrown);
        }
    }

    public static void putPref(Context context, String name, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("SCab_Pref", 0).edit();
        // Null and unsupported value types write nothing, though apply still runs.
        if (value instanceof Integer) {
            editor.putInt(name, ((Number) value).intValue());
        } else if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(name, ((Number) value).longValue());
        } else if (value instanceof Float) {
            editor.putFloat(name, ((Number) value).floatValue());
        }
        editor.apply();
    }

    public static void setPendingAction(String pendingAction) {
        AppStore.pendingAction = pendingAction;
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable passes unchanged, checked ones
        // included.
        throw (T) thrown;
    }

    /** The statics the Kotlin steps read through the instance (StoreProvider.store), which Kotlin reads only by accessors. */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public boolean getInitialized() {
        return initialized;
    }

    public void setInitialized(boolean value) {
        initialized = value;
    }

    /** The service's stations (defaultItems), as the organisation steps read them through StoreProvider.store. */
    public List<StationModel> getDefaultItems() {
        return defaultItems;
    }

    public androidx.lifecycle.F_2 getDefaultState() {
        return defaultState;
    }

    public androidx.lifecycle.F_2 getOnlineState() {
        return defaultState;
    }

    public MutableStateFlow getStateFour() {
        return stateFour;
    }

    public MutableStateFlow getStateFive() {
        return stateFive;
    }

    public SelectedTarget getPrefs() {
        return prefs;
    }

    /** The current station (listener), as the organisation steps read it through StoreProvider.store. */
    public CurrentStation getListener() {
        return listener;
    }

    /** Student auto mode in memory (the settings' copy of the stored flag: SettingEnabler / SettingDisabler). */
    public static void save(boolean value) {
        enabled = value;
    }
}
