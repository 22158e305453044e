/*
 * Turns each login request state into UI work. A failure shows the error layout with a message and
 * re-enables the login button. A success emits the response into the view model's loginResult,
 * then renders the result on the UI thread. A UriStateF posts a DispatchTask with code 6. Values
 * of any other type are ignored.
 */
package app.service

import android.view.View
import app.dispatch.DispatchTask
import app.storage.RequestFailed
import app.storage.RequestState
import kotlinx.coroutines.flow.FlowCollector
import app.storage.RequestSucceeded
import app.storage.UriStateF

internal object LoginResultContinuation {
    /** The collector of SubmitCoroutine's states (LoginDataLoader): each state goes to invoke(activity, state). */
    operator fun invoke(activity: ir.velbezo.app.ui.LoginActivity): FlowCollector<Any> =
        FlowCollector { result -> invoke(activity, result) }

    suspend operator fun invoke(activity: ir.velbezo.app.ui.LoginActivity, result: Any) {
        when (result) {
            is RequestFailed -> {
                // View changes are posted to the UI thread because the collector may run on
                // another thread.
                activity.runOnUiThread {
                    activity.errorLayout.visibility = View.VISIBLE
                    activity.errorTxt.text =
                        "شماره یا پسورد خود را چک کرده و مجددا وارد شوید."
                    // Re-enabled so the user can correct the input and try again.
                    activity.btnLogin.isEnabled = true
                }
            }

            is RequestSucceeded -> {
                // The emit is awaited before the render is posted, so loginResult receives the
                // response before the UI update is queued.
                activity.loginViewModel()
                    .loginResult
                    .emit(result.response)
                activity.runOnUiThread {
                    carouselCardRenderer(activity, result)
                }
            }

            is UriStateF -> {
                activity.runOnUiThread(
                    DispatchTask(
                        6,
                        activity,
                        result,
                        false
                    )
                )
            }
        }
    }
}
