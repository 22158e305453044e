/*
 * Sends a push request through the header view model and hands the single result to
 * SchoolStateObserver, which cleans up on the main thread only for an EmptyStateB result.
 */
package app.service

import app.remote.HeaderViewModel
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.flow.flow
import remote.dto.models.SendPushParameters

class HeaderFlowCollector(
    private val repository: HeaderViewModel,
    private val request: SendPushParameters,
    private val header: String,
    private val activity: SchoolServicePerformActivity,
) {

    suspend fun execute() {
        // This is a one-element flow, so sendPush runs only when collect starts, inside the
        // caller's coroutine.
        flow { emit(repository.sendPush(request, header)) }
            .collect(
                SchoolStateObserver(activity)
            )
    }
}
