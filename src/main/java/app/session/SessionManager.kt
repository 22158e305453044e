/*
 * Ends the user's session and shows connection and server error messages. checkLoginAndRedirect
 * reads the SCab_Pref preferences and, except in one stored-key case, shows a toast and calls
 * logout after splashDismissAction's 3 s delay. logout clears and deletes SCab_Pref and opens
 * LoginActivity as a new task. It also clears the DataStore on the IO dispatcher, deletes the
 * driver files under filesDir, cancels WorkManager work and may send the saved push token. The
 * companion functions need no instance, and the members forward to them.
 */
package app.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.ui.view.SnackbarStyle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.WorkManager
import app.api.ApiClient
import app.auth.UserSession
import app.remote.CachedViewModelFactory
import app.remote.HeaderViewModel
import app.network.ApiProvider
import app.onboarding.AppStore
import app.storage.FileHelper
import app.storage.StoreRepository
import app.util.ColorUtil
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import remote.dto.models.PushTokenBody
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class SessionManager(
    val settingsDataStore: StoreRepository,
    val fileHelper: FileHelper
) {

    companion object {
        fun showNetworkErrorToast(activity: Activity) {

            // The color is resolved from the application context, not from the activity.
            NotificationHelper.showToast(
                activity,
                "خطا در اتصال به شبکه",
                "لطفا اتصال اینترنت خود را بررسی کنید.",
                6,
                5000L,
                ColorUtil.getColor(activity.applicationContext, R.color.gray_orange_200)
            )
        }

        fun showNetworkErrorSnackbar(view: View) {
            val bar = Snackbar.make(
                view,
                "خطا در اتصال به شبکه؛",
                0
            )
            bar.setAction("") { }

            bar.setActionTextColor(Color.WHITE)
            // show() is not called on the bar here; the bar is handed to styleTextAndShow together
            // with the TextView that paintView returns for R.id.snackbar_text.
            SnackbarStyle.styleTextAndShow(
                SnackbarStyle.paintView(
                    bar.view, "getView(...)", -16777216, R.id.snackbar_text,
                    "null cannot be cast to non-null type android.widget.TextView"
                ) as TextView,
                -1, 15.0f, bar
            )
        }

        fun showServerErrorSnackbar(view: View?) {
            // A null view makes this a no-op, so callers can pass a nullable view without checking
            // it.
            view?.let {

                val bar = Snackbar.make(
                    view,
                    "خطا در اتصال به سرور؛ کمی صبر کنید و دوباره تلاش کنید",
                    0
                )
                bar.setAction("") { }

                bar.setActionTextColor(Color.WHITE)
                SnackbarStyle.styleTextAndShow(
                    SnackbarStyle.paintView(
                        bar.view, "getView(...)", -16777216, R.id.snackbar_text,
                        "null cannot be cast to non-null type android.widget.TextView"
                    ) as TextView,
                    -1, 15.0f, bar
                )
            }
        }
    }

    /** The companion's snackbars, called on the injected SessionManager (DispatchTask tags 12/14, ServicesListCollector). */
    fun showNetworkErrorSnackbar(view: View) = Companion.showNetworkErrorSnackbar(view)

    fun showServerErrorSnackbar(view: View?) = Companion.showServerErrorSnackbar(view)

    fun checkLoginAndRedirect(context: Context?) {

        val sharedPrefs =
            context?.getSharedPreferences("SCab_Pref", Context.MODE_PRIVATE)

        sharedPrefs?.let {

            // Returns without a toast or logout only when a token is stored without a userId;
            // every other case, including both keys present or both absent, goes on to log out.
            if (!it.contains("userId") && it.contains("token")) {
                return
            }
        }

        // With a null context, sharedPrefs is null, the toast is skipped, and the coroutine waits
        // 3 s and then does nothing, because splashDismissAction calls logout only with a non-null
        // context.
        context?.let {
            Toast.makeText(
                context,
                "لطفا دوباره وارد شوید.",
                Toast.LENGTH_LONG
            ).show()
        }

        // The 3 s delay in splashDismissAction and the logout run in a coroutine on the main
        // thread, which is not held while they wait.
        MainScope().launch {
            splashDismissAction(context, sessionManager = this@SessionManager)
        }
    }

    fun logout(context: Context) {
        val sharedPrefs = context.getSharedPreferences("SCab_Pref", 0)

        // This is the same guard as in checkLoginAndRedirect, so logout does nothing when a token
        // is stored without a userId.
        if (!sharedPrefs.contains("userId") && sharedPrefs.contains("token")) {
            return
        }

        // Captured here, ahead of the clearing below, for the push token request at the end.
        val userPushToken = AppStore.getPref(context, "userPushToken", "") as String?

        // Clear all shared preferences
        val editor = sharedPrefs.edit()
        editor.remove("userId")
        editor.remove("token")
        editor.remove("driverName")
        editor.remove("code")
        editor.remove("isAlarm")
        editor.remove("balance")
        editor.remove("lastMsgCount")
        editor.remove("userPushToken")
        editor.remove("isLogin")
        // clear() empties the whole file in the same edit as the removals, and apply() writes
        // asynchronously before the file is deleted outright.
        editor.clear().apply()

        context.deleteSharedPreferences("SCab_Pref")

        // Navigate to login activity
        val intent = Intent(context, LoginActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK finishes the existing task's activities so that
            // LoginActivity starts alone, and NEW_TASK also allows starting from a non-activity
            // context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)

        // Clears the DataStore off the main thread; the launch returns at once, so the clearing
        // may finish after logout has returned.
        CoroutineScope(Dispatchers.IO).launch {
            syncCoroutine(this@SessionManager)
        }

        // Manage files
        val checksumPath =
            context.filesDir.absolutePath + "/SCab/Driver/checksum.txt"
        fileHelper.deleteIfExists(checksumPath)
        fileHelper.deleteIfExists(context.filesDir.absolutePath + "/SCab/Driver/statTemp.txt")
        fileHelper.deleteIfExists(context.filesDir.absolutePath + "/SCab/Driver/locTemp.txt")
        val dri_app =
            (File(fileHelper.context.filesDir, "/SCab/Driver").absolutePath)
        // The recursive delete of the whole Driver directory runs while lockManager holds the lock
        // keyed by that path.
        val nnn = { File(dri_app).deleteRecursively() }
        fileHelper.lockManager.withLock(
            dri_app,
            nnn
        )

        val scheduler = WorkManager.getInstance(context)
        // Cancels all of the app's WorkManager work, so no queued job runs for the ended session.
        scheduler.cancelAllWork()

        // A fresh ViewModelStore gives a new HeaderViewModel on each call, one not shared with any
        // screen.
        val viewModel = ViewModelProvider(
            ViewModelStore(),
            CachedViewModelFactory(UserSession(ApiClient(19, ApiProvider.getInstance()))),
            CreationExtras.Empty
        )[HeaderViewModel::class.java]

        // Send push token if available
        if (userPushToken != null) {
            val pushToken: PushTokenBody = PushTokenBody().apply {
                token = userPushToken
            }

            // The request is launched only when the view model has a driver with a token;
            // otherwise the saved push token is not sent.
            val token = viewModel.driver?.token
            token?.let {
                MainScope().launch(Dispatchers.IO) {
                    sendPushToken(viewModel, pushToken, it, context)
                }
            }
        }
    }
}
