/*
 * Fetches the current message page for MainActivity with the user's token, then collects the
 * resulting flow with a UiEventCollector bound to this scope and the activity.
 */
package app.service

import app.remote.FetchWithRetryCoroutine
import app.viewmodel.MainViewModel
import app.remote.MessageEnvelope
import app.tokensync.UiEventCollector
import ir.velbezo.app.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LoadMessagesJob(activity: MainActivity)
{
    val env: MessageEnvelope = activity.messagesViewModel
    // A null current page becomes page 0. Missing user info sends an empty token.
    val pageId = env.currentPage ?: 0

    val viewModel: MainViewModel = activity.mainViewModel
    val token = viewModel.userInfo?.token ?: ""

    val loadFlow = k8.C_2.f(
        FetchWithRetryCoroutine(
            env,
            pageId,
            token,
            null
        )
    )

    loadFlow.collect(
        UiEventCollector(
            this,
            8,
            activity
        )
    )
}
