package app.messages

import android.view.View
import app.remote.getSchoolModelFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import remote.dto.models.MessageModel

class SchoolHeaderLoader(
    private val serviceContext: ServiceContext,
    private val message: MessageModel,
    private val view: View,
    // The completion the Java caller (MessageClickListener) hands over, as to a coroutine block.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** The block launch runs: loads the tapped message's details. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val flow =
            serviceContext.viewModel.getSchoolModelFlow(message.messageId, serviceContext.chatId)
        // Suspends until the flow completes, so this loader stays active as long as the flow keeps
        // emitting.
        flow.collect(FlowCollectorRouter(serviceContext, view, message, 0))
    }
}
