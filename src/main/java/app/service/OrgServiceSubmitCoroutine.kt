package app.service

import app.remote.HeaderViewModel
import ir.velbezo.app.ui.OrgServicePerformActivity
import app.remote.UIFlagEmitter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import remote.dto.models.SendPushParameters

suspend fun OrgServicePerformActivity.submitOrgService(
    scope: CoroutineScope,
    headerViewModel: HeaderViewModel,
    request: SendPushParameters,
    header: String
) {
    // collectLatest cancels handling of an earlier result once a newer result arrives.
    k8.C_2.f<Any> { app.remote.TokenSubmit(headerViewModel, request, header)(this) }.collectLatest { result ->
        handleSendPushResult(scope, result)
    }
}

/**
 * What the school screen does with the same push result (SchoolStateObserver): a push the backend refused, or a
 * failed call (TokenSubmit's UIFlagEmitter(false)), has the session checked on the main thread (the sign-in
 * screen when it ended); the start flag and an accepted push need nothing.
 */
fun OrgServicePerformActivity.handleSendPushResult(scope: CoroutineScope, result: Any) {
    val failed = (result is UIFlagEmitter && !result.loading) || (result is HttpResponse && !result.status.isSuccess())
    if (failed) {
        scope.launch(Dispatchers.Main) { errorHandler.checkLoginAndRedirect(applicationContext) }
    }
}
