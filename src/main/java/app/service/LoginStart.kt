package app.service

import androidx.lifecycle.lifecycleScope
import app.auth.lookupMobileUser
import app.remote.LoginViewModel
import app.remote.InquiryFlowCollector
import app.remote.RetryHandler
import app.storage.LoadCoroutine
import io.ktor.client.statement.HttpResponse
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch
import remote.dto.models.AppDetailsBody

/**
 * The app's start on the login screen (LoginActivity.runStartChecks): LoginFlowHandler sends the device's details and asks
 * for the latest version (LoginViewModel.inquiryWithDetails), storing the details once they are accepted. A forced
 * update shows its dialog and completes statusJob with false, so LoginStatusChecker lets nothing past it (no saved
 * session logs in); otherwise with true, and the screen goes on (openSplash).
 */
fun startChecks(activity: LoginActivity, details: AppDetailsBody): Job {
    val status = CompletableDeferred<Boolean>()
    activity.statusJob = status
    activity.lifecycleScope.launch { LoginStatusChecker(activity).run() }
    return activity.lifecycleScope.launch {
        LoginFlowHandler(activity, details, details.toString()).execute()
        val holder = activity.loginViewModel().updateHolder
        val forced = holder.hasUpdate && holder.isForce
        if (forced) activity.showForceUpdateDialog()
        status.complete(!forced)
    }
}

/**
 * LoginViewModel's inquiryWithDetails (Kotlin sees no suspend member of a Java class, so it stands here, in its caller
 * LoginFlowHandler's package): the device's details go out (InquiryFlowCollector: DefaultConfig at the start, then
 * ResponseParser's ValueState when they are accepted, or a DefaultConfig with the error), then the latest version is asked for (MobileUserLookup; RetryHandler mode 0: the
 * AppLatestVersionResult of a 200, else null) and kept in updateHolder (LoadCoroutine). Gives the details' last state.
 */
suspend fun LoginViewModel.inquiryWithDetails(details: AppDetailsBody): Any? {
    val state = channelFlow<Any> { InquiryFlowCollector(this@inquiryWithDetails, details)(this) }.catch { }.lastOrNull()
    val latest = channelFlow<Any?> {
        @Suppress("UNCHECKED_CAST")
        (flow<Any?> { lookupMobileUser(repository) } as Flow<HttpResponse>).collect(RetryHandler(this, 0))
    }.flowOn(Dispatchers.IO).catch { }.singleOrNull()
    @Suppress("UNCHECKED_CAST")
    (LoadCoroutine(updateHolder, null) as suspend (Any?) -> Unit)(latest)
    return state
}
