package app.service

import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

suspend fun LoginSessionTask(activity: LoginActivity, username: String?) {
    val viewModel = activity.loginViewModel
    // A null username is sent as an empty string.
    val name = username ?: ""
    val loginFlow = flow {
        emit(
            withContext(Dispatchers.IO) {
                viewModel.loadServiceSuspend(name)
            }
        )
    }
    // collectLatest would cancel an unfinished handler if a newer value came, but this flow emits
    // once.
    loginFlow.flowOn(Dispatchers.IO).collectLatest(LoginResultCoroutine(activity))
}
