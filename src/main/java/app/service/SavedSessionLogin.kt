package app.service

import android.content.Context
import android.provider.Settings
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import app.crypto.CryptoUtils
import app.crypto.SaltFetcher
import app.onboarding.AppStore
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * The token of the saved session, or null when none is saved: LoginViewModel.restoreSession's key
 * chain read backwards. The stored salt and android_id give the key of "secretKey" (the token's
 * second-to-last 64 characters), those the key of "secret" (its last 63 but one), and those the
 * key of "token".
 */
fun savedSessionToken(context: Context): String? {
    val secretKey = AppStore.getPref(context, "secretKey", "") as String
    val secret = AppStore.getPref(context, "secret", "") as String
    val token = AppStore.getPref(context, "token", "") as String
    if (secretKey.isEmpty() || secret.isEmpty() || token.isEmpty()) return null
    val androidId = Settings.Secure.getString(context.contentResolver, "android_id") ?: return null
    CryptoUtils.initialize(context)
    SaltFetcher(context).storeSalt()
    val salt = context.getSharedPreferences("app_salt", Context.MODE_PRIVATE)
        .getString("app_salt_encrypted", null)?.let {
            // A 12-byte GCM IV, then the salt encrypted with the keystore key.
            val bytes = Base64.decode(it, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SaltFetcher.getOrCreateSecretKey(), GCMParameterSpec(128, bytes, 0, 12))
            cipher.doFinal(bytes, 12, bytes.size - 12)
        }
    val password = salt?.let { String(androidId.toByteArray(Charsets.UTF_8) + it, Charsets.UTF_8) } ?: ""
    return try {
        val keyPart = CryptoUtils.deriveKey(context, password, androidId)?.let { CryptoUtils.decrypt(secretKey, it) } ?: return null
        val secretPart = CryptoUtils.deriveKey(context, keyPart, androidId)?.let { CryptoUtils.decrypt(secret, it) } ?: return null
        CryptoUtils.deriveKey(context, secretPart, androidId)?.let { CryptoUtils.decrypt(token, it) }?.takeIf { it.isNotEmpty() }
    } catch (e: java.security.GeneralSecurityException) {
        // Values saved under another salt or device id can't be read: no session.
        null
    }
}

/** Logs in with the saved [token] (loginTimeoutCoroutine: driver info within 7.5 s) while the screen lives. */
fun startSavedSessionLogin(activity: LoginActivity, token: String): Job =
    activity.lifecycleScope.launch { loginTimeoutCoroutine(activity, token) }
