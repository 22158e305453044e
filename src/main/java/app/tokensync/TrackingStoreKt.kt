/*
 * Keeps a driver's location and status records as encrypted lines in temporary files under the
 * app's files directory, and decrypts them back into models for upload. Every save or decrypt call
 * first cuts two secrets from the end of the token and recovers an app salt, which is stored
 * AES-GCM encrypted in shared preferences. It then derives keys through CryptoUtils and rewrites
 * the "secretKey" and "secret" preferences before it touches any record. saveLocation and saveStat
 * append a record only when it differs from the last one held in AppStore state. syncLocations and
 * syncStats decrypt the lines on the Default dispatcher and pass the parsed models to a callback,
 * and the wrappers at the end expose these functions under further names.
 */
@file:JvmName("TrackingStoreKt")

package app.tokensync

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.api.ApiClient
import app.auth.ClientConfig
import app.crypto.CryptoUtils
import app.crypto.SaltFetcher
import app.network.ApiProvider
import app.onboarding.AppStore
import app.remote.ServicePerformViewModelFactory
import app.remote.ServiceTimerViewModel
import app.session.SessionManager
import app.storage.FileHelper
import ir.velbezo.app.R
import ir.velbezo.app.ui.LoginActivity
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverStatusModel

/**
 * Shared helper for appending and deleting the temp files. The decrypt functions check
 * isInitialized and throw IllegalStateException when it is unset. The save functions read it
 * directly, so an unset helper throws inside their try, clears the AppStore state and makes the
 * save return false.
 */
lateinit var fileHelper: FileHelper

/**
 * Posts a high-priority notification that opens LoginActivity when tapped. The channel is created
 * first on Android 8+, and the notification is posted only when POST_NOTIFICATIONS is granted.
 * Otherwise the call returns without showing anything.
 */
fun showLogoutNotification(context: Context) {
    val appContext = context.applicationContext

    // ایجاد کانال برای اندروید 8+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The builder below passes this same literal id, so changing one without the other posts
        // to a channel that does not exist on Android 8+. Creating a channel that already exists
        // with the same values has no effect, so calling this function repeatedly is harmless.
        val channelId = "logout_channel"
        val channelName = "Logout Notifications"
        val canal = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(canal)
    }

    // Intent برای باز کردن LoginActivity در task جدید
    val intent = Intent(context, LoginActivity::class.java).apply {
        // NEW_TASK lets the activity start from a non-activity context such as the application
        // context. CLEAR_TASK removes whatever was in that task, so the login screen is left on
        // its own.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // Request code 0 with the same intent yields the same PendingIntent on every call.
    // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )

    // ساخت نوتیفیکیشن
    val builder = NotificationCompat.Builder(context, "logout_channel")
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle("لطفاً دوباره وارد شوید")
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
    val notification = builder.build()

    val notificationManager = NotificationManagerCompat.from(context)
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
        == PackageManager.PERMISSION_GRANTED) {
        // The fixed id 1001 makes each later call replace the earlier notification rather than
        // stack a new one.
        notificationManager.notify(1001, notification)
    }
}

/**
 * Built once, when this file's class is first loaded, and shared by every caller, including the
 * extension functions below. The ViewModelStore is created on the spot and kept nowhere else, so
 * the view model is tied to no lifecycle owner and is never cleared through one.
 */
val viewModel: ServiceTimerViewModel =
    ServicePerformViewModelFactory(ClientConfig(ApiClient(19, ApiProvider.getInstance())))
        .let {
            ViewModelProvider(ViewModelStore(), it).get(ServiceTimerViewModel::class.java)
        }

/**
 * Must be assigned before errorHandler is read, or the lateinit access throws.
 */
lateinit var locationProvider: SessionManager

/**
 * Runs only while AppStore.stateFive holds false; the cast throws if that value is null or not a
 * Boolean. A non-empty list is decrypted and passed to callback.first, and an empty list calls
 * callback.second. When the flag is true, neither callback runs. Both callbacks run on the Default
 * dispatcher.
 */
suspend fun syncLocations(callback: Pair<(suspend (List<DriverLocationModel>?) -> Unit),
                  (suspend () -> Unit)>,
                  list : List<String>, token: String, context: Context) {
    if (!(AppStore.stateFive.value as Boolean)) {
        withContext(Dispatchers.Default) {
            if (list.isNotEmpty()) {
                val locations = decryptLocations(
                    context.filesDir.absolutePath + "/SCab/Driver/locTemp/locTemp.txt",
                    list, token, context
                )
                // callback.first can receive null in two cases: when no record key could be
                // derived, and when every line failed to decrypt. So it must handle null as well
                // as a list.
                callback.first(locations)
            } else {
                callback.second()
            }
        }
    }
}

/**
 * Mirrors syncLocations for status records, gated on AppStore.stateFour and reading the statTemp
 * file path.
 */
suspend fun syncStats(callback : Pair<(suspend (List<DriverStatusModel>?) -> Unit),
                      (suspend () -> Unit)>,
                      list : List<String>, token: String, context: Context) {
    if (!(AppStore.stateFour.value as Boolean)) {
        withContext(Dispatchers.Default) {
            if (list.isNotEmpty()) {
                val stats = decryptStats(
                    context.filesDir.absolutePath + "/SCab/Driver/statTemp/statTemp.txt",
                    list, token, context
                )
                callback.first(stats)
            } else {
                callback.second()
            }
        }
    }
}

fun decryptStats(path: String, encryptedLs: List<String>, token: String, context: Context): ArrayList<DriverStatusModel>? {
    // For a 200-character token, secretKey is characters 72–135 (64 characters) and secret is
    // characters 136–198 (63 characters); the final character is not used. A token shorter than
    // 128 characters throws here, and because nothing in this function catches it, the exception
    // propagates out of syncStats.
    val secret = token.substring(token.length - 64, token.length - 1)
    val secretKey = token.substring(token.length - 128, token.length - 64)
    // ANDROID_ID serves as the salt for every deriveKey call below and as the first part of the
    // password.
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    CryptoUtils.initialize(context)
    SaltFetcher(context).storeSalt()
    var appsalt: ByteArray? = null
    val prefs = context.getSharedPreferences("app_salt", Context.MODE_PRIVATE)
    val encryptedAppSalt = prefs.getString("app_salt_encrypted", null)
    if (encryptedAppSalt != null) {
        // The stored value is Base64 of a 12-byte IV followed by GCM ciphertext whose last 16
        // bytes are the tag. For example, a 40-byte blob splits into a 12-byte IV and 28 bytes of
        // ciphertext, which decrypt to 12 bytes of salt. A wrong key or an altered blob makes
        // doFinal throw.
        val encryptedBytes = Base64.decode(encryptedAppSalt, Base64.NO_WRAP)
        val iv = encryptedBytes.sliceArray(0..11)
        val ciphertext = encryptedBytes.sliceArray(12 until encryptedBytes.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, SaltFetcher.getOrCreateSecretKey(), spec)
        appsalt = cipher.doFinal(ciphertext)
    }

    // تبدیل به String
    val password = appsalt?.let { androidId.toByteArray().plus(it) }?.toString(Charsets.UTF_8) ?: ""

    // The password is the ANDROID_ID bytes followed by the salt bytes, read as UTF-8. The keys
    // form a chain: the password-derived key encrypts secretKey, a key derived from secretKey
    // encrypts secret, and a key derived from secret opens the records.
    val clientKey = CryptoUtils.deriveKey(context, password, androidId)?.let { key ->
        CryptoUtils.encrypt(secretKey!!, key)
    }
    val encKey = CryptoUtils.deriveKey(context,secretKey!!,androidId)?.let { key ->
        CryptoUtils.encrypt(secret!!, key)
    }

    // A null result skips the write, so the preference keeps whatever value an earlier call
    // stored.
    clientKey?.let {
        AppStore.putPref(context,"secretKey", it)
    }

    encKey?.let {
        AppStore.putPref(context,"secret", it)
    }

    // Derived from the same inputs that saveStat uses for key2, which is what lets this function
    // open the lines saveStat wrote.
    val key = CryptoUtils.deriveKey(context,secret!!,androidId)

    // If no key can be derived, the function returns null without reading any line.
    val retDecList = key?.let { kk ->
        encryptedLs.mapNotNullTo(ArrayList<DriverStatusModel>()) {
            try {
                val decrypted = CryptoUtils.decrypt(it, kk)
                DriverStatusModel(
                    if (decrypted.contains("userId=")) decrypted.split("userId=")[1].split(",")[0] else "",
                    if (decrypted.contains("statusCode=")) decrypted.split("statusCode=")[1].split(",")[0] else "",
                    if (decrypted.contains("serviceType=")) decrypted.split("serviceType=")[1].split(",")[0] else "",
                    if (decrypted.contains("targetId=")) {
                        if (decrypted.split("targetId=")[1].split(",")[0] == "null") {
                            null
                        } else {
                            decrypted.split("targetId=")[1].split(",")[0]
                        }
                    } else "",
                    if (decrypted.contains("time=")) decrypted.split("time=")[1].split(",")[0] else "",
                    if (decrypted.contains("serviceId=")) decrypted.split("serviceId=")[1].split(",")[0] else "",
                    if (decrypted.contains("serviceCategory=")) decrypted.split("serviceCategory=")[1].split(")")[0] else ""
                )
            } catch (e: Exception) {
                // A failure on any one line deletes the whole file at path and drops that line,
                // but the remaining lines are still parsed. If every line fails, ifEmpty turns the
                // empty result into null.
                if (!::fileHelper.isInitialized) {
                    throw IllegalStateException("FileHelper not initialized. Call SomeManager.init() first.")
                }
                fileHelper.deleteIfExists(path)
                null
            }
        }.ifEmpty { null }
    }
    return retDecList
}

/**
 * Same key setup and failure handling as decryptStats. The differences are that it reads location
 * fields, and that it maps a literal "null" in lat, lng or speed to a null value.
 */
fun decryptLocations(path: String, encryptedLs: List<String>, token: String, context: Context): List<DriverLocationModel>? {
    val secret = token.substring(token.length - 64, token.length - 1)
    val secretKey = token.substring(token.length - 128, token.length - 64)
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    CryptoUtils.initialize(context)
    SaltFetcher(context).storeSalt()
    var appsalt: ByteArray? = null
    val prefs = context.getSharedPreferences("app_salt", Context.MODE_PRIVATE)
    val encryptedAppSalt = prefs.getString("app_salt_encrypted", null)
    if (encryptedAppSalt != null) {
        val encryptedBytes = Base64.decode(encryptedAppSalt, Base64.NO_WRAP)
        val iv = encryptedBytes.sliceArray(0..11)
        val ciphertext = encryptedBytes.sliceArray(12 until encryptedBytes.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, SaltFetcher.getOrCreateSecretKey(), spec)
        appsalt = cipher.doFinal(ciphertext)
    }
    // تبدیل به String
    val password = appsalt?.let { androidId.toByteArray().plus(it) }?.toString(Charsets.UTF_8) ?: ""

    val clientKey = CryptoUtils.deriveKey(context, password, androidId)?.let { key ->
        CryptoUtils.encrypt(secretKey!!, key)
    }
    val encKey = CryptoUtils.deriveKey(context,secretKey!!,androidId)?.let { key ->
        CryptoUtils.encrypt(secret!!, key)
    }

    clientKey?.let {
        AppStore.putPref(context,"secretKey", it)
    }

    encKey?.let {
        AppStore.putPref(context,"secret", it)
    }

    val key = CryptoUtils.deriveKey(context,secret!!,androidId)

    // Each line is parsed as the text of a DriverLocationModel's toString, using the same
    // name=value rule: for example, "lat=35.7, lng=51.4" gives "35.7" and "51.4".
    val retDecList = key?.let { kk ->
        encryptedLs.mapNotNull {
            try {
                val decrypted = CryptoUtils.decrypt(it, kk)
                DriverLocationModel(
                    if (decrypted.contains("userId=")) decrypted.split("userId=")[1].split(",")[0] else "",
                    if (decrypted.contains("lat=")) {
                        if (decrypted.split("lat=")[1].split(",")[0] == "null") {
                            null
                        } else {
                            decrypted.split("lat=")[1].split(",")[0]
                        }
                    } else "",
                    if (decrypted.contains("lng=")) {
                        if (decrypted.split("lng=")[1].split(",")[0] == "null") {
                            null
                        } else {
                            decrypted.split("lng=")[1].split(",")[0]
                        }
                    } else "",
                    if (decrypted.contains("speed=")) {
                        if (decrypted.split("speed=")[1].split(",")[0] == "null") {
                            null
                        } else {
                            decrypted.split("speed=")[1].split(",")[0]
                        }
                    } else "",
                    if (decrypted.contains("time=")) decrypted.split("time=")[1].split(",")[0] else "",
                    if (decrypted.contains("serviceId=")) decrypted.split("serviceId=")[1].split(",")[0] else "",
                    if (decrypted.contains("serviceType=")) decrypted.split("serviceType=")[1].split(",")[0] else "",
                    if (decrypted.contains("serviceCategory=")) decrypted.split("serviceCategory=")[1].split(")")[0] else ""
                )
            } catch (e: Exception) {
                if (!::fileHelper.isInitialized) {
                    throw IllegalStateException("FileHelper not initialized. Call SomeManager.init() first.")
                }
                fileHelper.deleteIfExists(path)
                null
            }
        }.ifEmpty { null }
    }
    return retDecList
}

/**
 * Returns whether the location temp file exists after the attempt. So it returns true even when
 * this item was skipped as a duplicate or as incomplete, provided an earlier call created the
 * file.
 */
fun saveLocation(
    item: DriverLocationModel,
    token: String, context: Context
): Boolean {
    try {

        val secret = token.substring(token.length - 64, token.length - 1)
        val secretKey = token.substring(token.length - 128, token.length - 64)

        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        CryptoUtils.initialize(context)
        SaltFetcher(context).storeSalt()
        var appsalt: ByteArray? = null
        val prefs = context.getSharedPreferences("app_salt", Context.MODE_PRIVATE)
        val encryptedAppSalt = prefs.getString("app_salt_encrypted", null)
        if (encryptedAppSalt != null) {
            val encryptedBytes = Base64.decode(encryptedAppSalt, Base64.NO_WRAP)
            val iv = encryptedBytes.sliceArray(0..11)
            val ciphertext = encryptedBytes.sliceArray(12 until encryptedBytes.size)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, SaltFetcher.getOrCreateSecretKey(), spec)
            appsalt = cipher.doFinal(ciphertext)
        }

        val password = appsalt?.let { androidId.toByteArray().plus(it) }?.toString(Charsets.UTF_8) ?: ""

        val clientKey = CryptoUtils.deriveKey(context, password, androidId)?.let { key ->
            CryptoUtils.encrypt(secretKey!!, key)
        }
        // Here a single key derived from secretKey encrypts secret; it is the same value
        // decryptLocations stores under "secret".
        val key = CryptoUtils.deriveKey(context,secretKey!!,androidId)
        val encKey = key?.let { key ->
            CryptoUtils.encrypt(secret!!, key)
        }

        clientKey?.let {
            AppStore.putPref(context,"secretKey", it)
        }

        encKey?.let {
            AppStore.putPref(context,"secret", it)
        }

        val key2 = CryptoUtils.deriveKey(context,secret,androidId)?.let { key ->
            CryptoUtils.encrypt(item.toString(), key)
        }
        // ذخیره در فایل
        if (item.userId != "" && item.lat != "" && item.lng != "" && item.speed != "" && item.time != "" && item.serviceId != "" && item.serviceType != "") {
            // Appends only when every field except serviceCategory is non-empty. The directories
            // are created in order (SCab, then SCab/Driver, then SCab/Driver/locTemp), and each
            // step runs only if the one before it returned true.
            if (FileHelper.ensureDirectory(context, "", "SCab")) {
                if (FileHelper.ensureDirectory(context, "/SCab", "/Driver")) {
                    if (FileHelper.ensureDirectory(
                            context,
                            "/SCab/Driver",
                            "/locTemp"
                        )
                    ) {
                        val location =
                            AppStore.stateOne
                                .value

                        // Compared by equals with the last saved point held in stateOne, so
                        // repeated identical points produce a single line.
                        if (location != item) {
                            AppStore.stateOne
                                .value = item
                            // The trailing newline keeps one encrypted record per line.
                            fileHelper.appendLine(
                                context.filesDir.absolutePath + "/SCab/Driver/locTemp/locTemp.txt",
                                key2 + "\n" // اضافه کردن خودکار خط جدید
                            )
                        }
                    }
                }
            }
        }
        return FileHelper.fileExists(context.filesDir.absolutePath + "/SCab/Driver/locTemp/locTemp.txt")

    } catch (e: Exception) {
        // Clearing the state means the next save of the same item is not treated as a duplicate.
        // Any failure, such as a short token, a failed salt decrypt or an unset fileHelper, ends
        // in this branch and returns false.
        AppStore.stateOne
            .value = null
    }
    return false

}

/**
 * Like saveLocation, but it checks no fields for emptiness and dedupes against stateThree using
 * the rule below. It returns whether the statTemp file exists.
 */
fun saveStat(item: DriverStatusModel, token : String, context: Context): Boolean {
    try {

        val secret = token.substring(token.length - 64, token.length - 1)
        val secretKey = token.substring(token.length - 128, token.length - 64)

        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        CryptoUtils.initialize(context)
        SaltFetcher(context).storeSalt()
        var appsalt: ByteArray? = null
        val prefs = context.getSharedPreferences("app_salt", Context.MODE_PRIVATE)
        val encryptedAppSalt = prefs.getString("app_salt_encrypted", null)
        if (encryptedAppSalt != null) {
            val encryptedBytes = Base64.decode(encryptedAppSalt, Base64.NO_WRAP)
            val iv = encryptedBytes.sliceArray(0..11)
            val ciphertext = encryptedBytes.sliceArray(12 until encryptedBytes.size)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, SaltFetcher.getOrCreateSecretKey(), spec)
            appsalt = cipher.doFinal(ciphertext)
        }

        // تبدیل به String
        val password = appsalt?.let { androidId.toByteArray().plus(it) }?.toString(Charsets.UTF_8) ?: ""

        val clientKey = CryptoUtils.deriveKey(context, password, androidId)?.let { key ->
            CryptoUtils.encrypt(secretKey!!, key)
        }
        val key = CryptoUtils.deriveKey(context,secretKey!!,androidId)
        val encKey = key?.let { key ->
            CryptoUtils.encrypt(secret!!, key)
        }

        clientKey?.let { AppStore.putPref(context,"secretKey", it) }
        encKey?.let { AppStore.putPref(context,"secret", it) }

        val key2 = CryptoUtils.deriveKey(context, secret,androidId)?.let { key ->
            CryptoUtils.encrypt(item.toString(), key)
        }
        // ذخیره در فایل
        if (FileHelper.ensureDirectory( context, "", "SCab")) {
            // The directories are created in the same order as in saveLocation, ending at
            // SCab/Driver/statTemp.
            if (FileHelper.ensureDirectory( context, "/SCab", "/Driver")) {
                if (FileHelper.ensureDirectory( context, "/SCab/Driver", "/statTemp" )) {
                    val stat =
                        AppStore.stateThree.value
                    // Suppose the last status had statusCode 2 and target A. A new item with code
                    // 2, target A and only a different time is not recorded. Code 3 is recorded,
                    // and so is code 2 with target B. A null last status records anything.
                    if (stat != item) {
                        // Only a change of status, or of target under the same status, is recorded
                        if (stat == null ||
                            item.statusCode != (stat as DriverStatusModel?)?.statusCode ||
                            (item.statusCode == (stat as DriverStatusModel?)?.statusCode &&
                                    item.targetId != (stat as DriverStatusModel?)?.targetId)
                        ) {
                            // The state is set before the append. If the append throws, the catch
                            // resets the state to null, so the same item is tried again on the
                            // next call.
                            AppStore.stateThree
                                .value = item
                            fileHelper.appendLine(
                                context.filesDir.absolutePath + "/SCab/Driver/statTemp/statTemp.txt",
                                key2 + "\n" // اضافه کردن خودکار خط جدید
                            )
                        }
                    }
                }
            }
        }
        return FileHelper.fileExists(context.filesDir.absolutePath + "/SCab/Driver/statTemp/statTemp.txt")

    } catch (e: Exception) {
        AppStore.stateThree
            .value = null
    }
    return false

}

/** saveStat on the shared view model, where the perform steps call it (`viewModel.saveStat`). */
fun ServiceTimerViewModel.saveStat(item: DriverStatusModel, token: String, context: Context): Boolean =
    app.tokensync.saveStat(item, token, context)

/** saveLocation on the shared view model, where the perform steps call it (`viewModel.saveLocation`). */
fun ServiceTimerViewModel.saveLocation(item: DriverLocationModel, token: String, context: Context): Boolean =
    app.tokensync.saveLocation(item, token, context)

/** The offline store's two writes under the name the pickup step calls them by. */
object OfflineSync {
    // The call is fully qualified because an unqualified saveStat inside this object would resolve
    // to this member and call itself without end.
    fun saveStat(item: DriverStatusModel, token: String, context: Context): Boolean = app.tokensync.saveStat(item, token, context)

    // Qualified for the same reason: it routes to the top-level location save.
    fun saveLocation(item: DriverLocationModel, token: String, context: Context): Boolean =
        app.tokensync.saveLocation(item, token, context)
}

/** The file helper while it is set, else null (HandleResponseSuspend checks it before it removes a sent file). */
val fileHelperInstance: FileHelper?
    get() = if (::fileHelper.isInitialized) fileHelper else null

/** The session's error handling (the application's SessionManager, which SCabApp sets as locationProvider): a 401's logout. */
val errorHandler: SessionManager
    get() = locationProvider

/**
 * The stored locations' upload, under the name its callers give it (SendLocationsCoroutine, LocationSyncTask):
 * [session] is the driver's id and token, [key] the file they were read from (tokenCheckSuspend).
 */
@JvmName("uploadLocations")
suspend fun syncLocations(session: Pair<Int, String>, locations: List<Any?>, key: String, context: Context) =
    tokenCheckSuspend(locations.filterIsInstance<DriverLocationModel>(), session, key, context)

/** The stored statuses' upload, under the name SendStatsCoroutine gives it (tokenCheckOld). */
@JvmName("uploadStats")
suspend fun saveStat(session: Pair<Int, String>, statuses: List<Any?>, key: String, context: Context) =
    tokenCheckOld(statuses.filterIsInstance<DriverStatusModel>(), session, key, context)

/** The stored locations' upload on the shared view model, where the school steps call it (`viewModel.syncLocations`). */
@JvmName("uploadLocationsOf")
suspend fun ServiceTimerViewModel.syncLocations(session: Pair<Int, String>, locations: List<Any?>, key: String, context: Context) =
    app.tokensync.syncLocations(session, locations, key, context)

/**
 * The stored locations' and statuses' uploads under the names the organisation and school steps call them by
 * ([session] the driver's id and token, [key] the file they were read from).
 */
object TokenSync {
    // This argument list matches the top-level uploadLocations overload, not the callback-based
    // syncLocations. It is qualified so that it does not resolve to this member. Entries that are
    // not DriverLocationModel are dropped before the upload.
    suspend fun syncLocations(session: Pair<Int, String>, locations: List<Any?>, key: String, context: Context) =
        app.tokensync.syncLocations(session, locations, key, context)

    // Routes to the top-level saveStat(session, …) overload (uploadStats). That overload keeps
    // only the DriverStatusModel entries and passes them to tokenCheckOld.
    suspend fun syncStats(session: Pair<Int, String>, statuses: List<Any?>, key: String, context: Context) =
        app.tokensync.saveStat(session, statuses, key, context)

    /** syncStats with the arguments named as SubmitSchoolServiceCoroutine names them. */
    suspend fun syncStats(authPair: Pair<Int, String>, appContext: Context, source: List<Any?>, key: String) =
        syncStats(authPair, source, key, appContext)
}
