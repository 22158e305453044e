package app.messages

import android.view.View
import remote.dto.models.MessageModel

class SchoolHeaderLoader(
    private val serviceContext: ServiceContext,
    private val message: MessageModel,
    private val view: View
) {
    suspend fun invokeSuspend() {
        val flow =
            serviceContext.viewModel.getSchoolModelFlow(message.messageId, serviceContext.chatId)
        // Suspends until the flow completes, so this loader stays active as long as the flow keeps
        // emitting.
        flow.collect(FlowCollectorRouter(serviceContext, view, message, 0))
    }
}
