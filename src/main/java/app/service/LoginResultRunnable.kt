/*
 * Applies a login result to LoginActivity when run, usually posted to the UI thread. Mode 0 treats
 * the result as a success: it stores its data as both the user session and the driver, then
 * restores the session using the "isAlarm" preference, which defaults to false. Any other mode
 * reads an HTTP-style status code. 401 logs out, 302 shows a message bar and then starts
 * viewDismissAction, and any other code shows the network error sheet again.
 */
package app.service

import android.view.View
import android.widget.TextView
import app.client.commons.models.ApiResult
import app.storage.SuccessResponse
import app.storage.UriStateG
import app.messages.ClickHideListener
import app.onboarding.AppStore
import app.session.viewDismissAction
import ir.velbezo.app.R
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginResultRunnable(
    private val activity: LoginActivity,
    private val result: ApiResult,
    private val mode: Int
) : Runnable {
    override fun run() {
        if (mode == 0) {
            // The cast throws ClassCastException if mode 0 is paired with anything other than a
            // SuccessResponse.
            val response = result as SuccessResponse
            activity.loginViewModel.userSession = response.data
            activity.mainViewModel.driver = response.data
            activity.loginViewModel.restoreSession(activity, AppStore.getPref(activity.getApplicationContext(), "isAlarm", false) as Boolean)
        } else {
            // Hidden on every failure, and only the fallback branch makes it visible again.
            activity.binding?.frameLayout?.setVisibility(View.GONE)
            val code = (result as UriStateG).uri.statusCode
            if (code == 401) {
                // The dialog is dismissed only when showing, so the later logout or message bar
                // never sits under it.
                if (activity.networkErrorBottomSheetDialog.isShowing()) {
                    activity.networkErrorBottomSheetDialog.dismiss()
                }
                activity.sessionManager.logout(activity.getApplicationContext())
            } else if (code == 302) {
                if (activity.networkErrorBottomSheetDialog.isShowing()) {
                    activity.networkErrorBottomSheetDialog.dismiss()
                }
                val sm = activity.sessionManager
                val view = activity.binding!!.rootLayout
                val listener = ClickHideListener(19)
                val messageBar = i4.i_2.g(view, "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f. \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.", 0)
                messageBar.setAction("", listener)
                // -1 is 0xFFFFFFFF, opaque white, and -16777216 below is 0xFF000000, opaque black.
                messageBar.setActionTextColor(-1)
                val snackbarView = messageBar.view
                snackbarView.setBackgroundColor(-16777216)
                val messageText = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                messageText.setTextColor(-1)
                messageText.setTextSize(15.0f)
                messageBar.show()
                // GlobalScope is not tied to the activity's lifecycle, so this keeps running after
                // the activity finishes; the view and session manager are captured before launch.
                GlobalScope.launch {
                    viewDismissAction(view, sm)
                }
            } else {
                activity.binding?.frameLayout?.setVisibility(View.VISIBLE)
                activity.showPage(activity.selectedPage)
                activity.networkErrorBottomSheetDialog.show()
            }
        }
    }
}
