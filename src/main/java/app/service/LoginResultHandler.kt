/*
 * Turns the outcome of a login check into screen changes and, for users past registration, into
 * encrypted credentials in preferences. The constructor's mode picks the path: 0 treats result as
 * a PendingState carrying the user session, and any other value treats it as an ApiError. On
 * success the session goes into both view models. The registration status then either opens the
 * registration screen or advances the login steps and stores the token and user id, encrypted
 * under a chain of derived keys. Errors either go to the session handler on 401 or show a
 * snackbar.
 */
package app.service

import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.TextView
import app.crypto.CryptoUtils
import app.crypto.SaltFetcher
import app.onboarding.AppStore
import remote.dto.models.LoginCheckResult
import app.storage.ApiError
import app.storage.DriverResult
import app.storage.PendingState
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.LoginActivity
import ir.velbezo.app.ui.RegisterActivity
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * mode must match the concrete type of result: mode 0 with anything but a PendingState, or another
 * mode with anything but an ApiError, fails with a ClassCastException at the casts in run.
 */
class LoginResultHandler(
    val activity: LoginActivity,
    val result: DriverResult,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val pendingState = (result as PendingState).model
                // The same session model goes into loginViewModel.userSession and
                // mainViewModel.driver, so later reads through either view model see this login's
                // token and user id.
                activity.loginViewModel.userSession = pendingState
                activity.mainViewModel.driver = pendingState
                LoginActivity.updateUi(activity)
                // The OTP input is re-enabled and emptied on every successful result, before the
                // status decides where the user goes next.
                activity.otpDialogLayoutBinding.input.isEnabled = true
                activity.otpDialogLayoutBinding.input.setText("")
                // Only NoProfile and NotRegistered open the registration screen, and only
                // NotCompleted and Completed store credentials; any other status just clears the
                // phone number and code at the end.
                if ((activity.loginViewModel.userSession.registrationStatus == "NoProfile") || (activity.loginViewModel.userSession.registrationStatus == "NotRegistered")) {
                    // The extras are read from the view model before phoneNumber and lastCode are
                    // cleared at the end of this branch, so RegisterActivity still receives them.
                    val intent: Intent = Intent(activity.getApplicationContext(), RegisterActivity::class.java)
                    intent.putExtra("mobile", activity.loginViewModel.phoneNumber)
                    intent.putExtra("identityCode", activity.loginViewModel.lastCode)
                    intent.putExtra("registrationStatus", activity.loginViewModel.userSession.registrationStatus)
                    intent.putExtra("userId", activity.loginViewModel.userSession.userId)
                    intent.putExtra("token", activity.loginViewModel.userSession.token)
                    activity.loginViewModel.step.value = 0
                    activity.startActivity(intent)
                } else {
                    if ((activity.loginViewModel.userSession.registrationStatus == "NotCompleted") || (activity.loginViewModel.userSession.registrationStatus == "Completed")) {
                        // With a saved session the step machine advances twice, otherwise once;
                        // each nextStep is followed by applyStep so the bound layout matches the
                        // new step.
                        if (activity.hasSavedSession()) {
                            activity.loginViewModel.nextStep()
                            activity.loginViewModel.applyStep(activity.contentBinding!!)
                        }
                        activity.loginViewModel.nextStep()
                        activity.loginViewModel.applyStep(activity.contentBinding!!)
                        // The token must have at least 128 characters or these substring calls
                        // throw. substring takes the 63 characters ending just before the last
                        // one, and substring2 the 64 before those; for a 200-character token,
                        // substring covers indices 136 to 198 and substring2 indices 72 to 135.
                        val substring: String = activity.loginViewModel.userSession.token
                            .substring(activity.loginViewModel.userSession.token.length - 64, activity.loginViewModel.userSession.token.length - 1)
                        val substring2: String = activity.loginViewModel.userSession.token
                            .substring(activity.loginViewModel.userSession.token.length - 128, activity.loginViewModel.userSession.token.length - 64)
                        // The ANDROID_ID read here is the second argument of every deriveKey call
                        // below and the prefix of the first key's password.
                        val string: String? = Settings.Secure.getString(activity.getContentResolver(), "android_id")
                        // CryptoUtils is initialized and storeSalt is called before the salt
                        // preference is read and before any deriveKey or encrypt call.
                        CryptoUtils.initialize(activity.getApplicationContext())
                        SaltFetcher(activity.getApplicationContext()).storeSalt()
                        val sharedPreferences: SharedPreferences =
                            activity.getApplicationContext()
                                .getSharedPreferences("app_salt", 0)
                        // When no encrypted salt is stored, decryption is skipped and str below is
                        // not built from the salt.
                        val string2: String? = sharedPreferences.getString("app_salt_encrypted", null as String?)
                        var copyOfRangeFrom: ByteArray? = null
                        if (string2 != null) {
                            val decode: ByteArray = Base64.decode(string2, 2)
                            val orCreateSecretKey: SecretKey? = SaltFetcher.getOrCreateSecretKey()
                            // The first 12 bytes hold the GCM IV, the rest is the ciphertext
                            val copyRange: ByteArray = decode.copyOfRange(0, 12)
                            val copyRangeTo: ByteArray = decode.copyOfRange(12, decode.size)
                            val instance: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
                            // GCM with a 128-bit tag: doFinal throws AEADBadTagException if the
                            // stored bytes do not match the key, and nothing here catches it.
                            instance.init(Cipher.DECRYPT_MODE, orCreateSecretKey, GCMParameterSpec(128, copyRange))
                            copyOfRangeFrom = instance.doFinal(copyRangeTo)
                        }
                        var bArr: ByteArray? = null
                        if (copyOfRangeFrom != null) {
                            // The first key's password is the ANDROID_ID's UTF-8 bytes followed by
                            // the decrypted salt bytes, turned back into one string below.
                            bArr = string!!.toByteArray(Charsets.UTF_8) + copyOfRangeFrom
                        }
                        var str: String = ""
                        if (bArr != null) {
                            str = String(bArr, Charsets.UTF_8)
                        }
                        // The keys form a chain: the ANDROID_ID-plus-salt string protects
                        // substring2 (stored as secretKey), substring2 protects substring (stored
                        // as secret), and substring protects the user id and the full token. A
                        // null key skips its encrypt, and nothing is written under the matching
                        // name.
                        val deriveKey: ByteArray? = CryptoUtils.deriveKey(activity.getApplicationContext(), str, string!!)
                        var encrypt: String? = null
                        if (deriveKey != null) {
                            encrypt = CryptoUtils.encrypt(substring2, deriveKey)
                        }
                        val deriveKey2: ByteArray? = CryptoUtils.deriveKey(activity.getApplicationContext(), substring2, string)
                        var encrypt2: String? = null
                        if (deriveKey2 != null) {
                            encrypt2 = CryptoUtils.encrypt(substring, deriveKey2)
                        }
                        if (encrypt != null) {
                            AppStore.putPref(activity.getApplicationContext(), "secretKey", encrypt)
                        }
                        if (encrypt2 != null) {
                            AppStore.putPref(activity.getApplicationContext(), "secret", encrypt2)
                        }
                        val deriveKey3: ByteArray? = CryptoUtils.deriveKey(activity.getApplicationContext(), substring, string)
                        var encrypt3: String? = null
                        if (deriveKey3 != null) {
                            encrypt3 = CryptoUtils.encrypt(activity.loginViewModel.userSession.userId.toString(), deriveKey3)
                        }
                        var encrypt4: String? = null
                        if (deriveKey3 != null) {
                            encrypt4 = CryptoUtils.encrypt(activity.loginViewModel.userSession.token, deriveKey3)
                        }
                        if (encrypt3 != null) {
                            AppStore.putPref(activity.getApplicationContext(), "userId", encrypt3)
                        }
                        if (encrypt4 != null) {
                            AppStore.putPref(activity.getApplicationContext(), "token", encrypt4)
                        }
                        // isAlarm is set to false for every login that reaches this branch.
                        AppStore.putPref(activity.getApplicationContext(), "isAlarm", false)
                        // lastCode takes the identity dialog's text. A non-null loginResult
                        // replaces it with the result's identityCode and is also copied into
                        // mainViewModel.
                        val obj: String = activity.identityCodeDialogBinding.input.getText().toString()
                        activity.loginViewModel.lastCode = obj
                        val resultModel: LoginCheckResult? = activity.loginViewModel.loginResult.value as LoginCheckResult?
                        if (resultModel != null) {
                            activity.loginViewModel.lastCode = resultModel.identityCode
                            activity.mainViewModel.loginResult.value = resultModel
                            activity.loginViewModel.loginResult.value = resultModel
                        }
                        // submitHeader gets the plaintext token, after the encrypted copies are
                        // stored.
                        activity.mainViewModel.submitHeader(activity.loginViewModel.userSession.token)
                    }
                }
                // This runs for every status, including the registration path, after the intent
                // has already copied these values.
                activity.loginViewModel.phoneNumber = ""
                activity.loginViewModel.lastCode = ""
            }

            else -> {
                // updateUi runs on the error path too, so the screen is refreshed whether or not a
                // snackbar follows.
                LoginActivity.updateUi(activity)
                val error = (result as ApiError).error
                // A 401 goes to the session handler's login check instead of a message; every
                // other status code shows error.message in a snackbar anchored to the footer
                // layout.
                if (error.statusCode == 401) {
                    activity.getSessionHandler().checkLoginAndRedirect(activity.getApplicationContext())
                } else {
                    val footerLayout = activity.contentBinding!!.footerLayout
                    val listener = HideViewClickListener.first
                    val snackbar = Snackbar.make(footerLayout, error.message, 0)
                    // The action has an empty label, with HideViewClickListener.first as its
                    // listener.
                    snackbar.setAction("", listener)
                    snackbar.setActionTextColor(-1)
                    val snackbarView = snackbar.view
                    snackbarView.setBackgroundColor(-16777216)
                    val textView = snackbarView.findViewById<View>(2131428637) as TextView
                    textView.setTextColor(-1)
                    textView.textSize = 15.0f
                    snackbar.show()
                }
            }
        }
    }
}
