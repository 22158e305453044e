package app.service

import app.storage.ApiError
import app.storage.IdleState
import app.storage.PendingState
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The OTP check's results on the login screen (LoginRequestContinuation's collector): its start
 * (IdleStateEmitter) loads the code step, the driver runs LoginResultHandler's mode 0 on the UI
 * thread, an error its error branch.
 */
class LoginResultCollector(private val activity: LoginActivity) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is IdleState -> activity.runOnUiThread { activity.startCodeLoading() }
            is PendingState -> activity.runOnUiThread(LoginResultHandler(activity, value, 0))
            is ApiError -> activity.runOnUiThread(LoginResultHandler(activity, value, 1))
        }
    }
}
