package app.messages

import android.view.View
import app.tokensync.UiEventCollector

class ServiceDataLoader(
    private val serviceContext: ServiceContext,
    private val view: View
) {
    suspend fun invokeSuspend() {
        val flow = serviceContext.viewModel.loadByMessageIdFlow(serviceContext.chatId)
        // Suspends until the flow completes; each emission goes to a collector of kind 1.
        flow.collect(UiEventCollector(serviceContext, 1, view))
    }
}
