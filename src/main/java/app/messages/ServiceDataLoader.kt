package app.messages

import android.view.View
import app.remote.loadByMessageIdFlow
import app.tokensync.UiEventCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ServiceDataLoader(
    private val serviceContext: ServiceContext,
    private val view: View,
    // The completion the Java caller hands over, as to a coroutine block (launch gives its own).
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** The block launch runs: loads the messages list. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val flow = serviceContext.viewModel.loadByMessageIdFlow(serviceContext.chatId)
        // Suspends until the flow completes; each emission goes to a collector of kind 1.
        flow.collect(UiEventCollector(serviceContext, 1, view))
    }
}
