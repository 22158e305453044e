/*
 * Loads the login service on Dispatchers.IO and re-emits the returned flow. Each value is
 * collected with LoginResultCoroutine, and collectLatest cancels an unfinished handler when a
 * newer value arrives. A null username is sent as an empty string.
 */
package app.service

import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.Dispatchers
import app.remote.loadServiceSuspend
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

suspend fun loginSessionTask(activity: LoginActivity, username: String?) {
    val viewModel = activity.loginViewModel
    val name = username ?: ""
    val loginFlow = flow {
        emitAll(
            withContext(Dispatchers.IO) {
                viewModel.loadServiceSuspend(name)
            }
        )
    }
    loginFlow.flowOn(Dispatchers.IO).collectLatest(LoginResultCoroutine(activity, null) as suspend (Any?) -> Unit)
}
