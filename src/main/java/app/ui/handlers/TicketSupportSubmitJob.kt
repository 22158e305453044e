package app.ui.handlers

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment
import remote.dto.models.CreateTicketBody
import app.remote.sendTicket
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun ticketSupportSubmitJob(fragment: OnlineTicketSupportFragment, body: CreateTicketBody) {
    fragment.run {
        val resultFlow = ticketSupportViewModel.sendTicket(body, mainViewModel.user?.token ?: "")
        // Suspends until the send flow completes; every emission goes to TicketSupportCallback.
        resultFlow.collect(TicketSupportCallback(fragment, 1))
    }
}

/**
 * The coroutine the new-ticket form's submit (MessageClickListener kind 11) launches: runs ticketSupportSubmitJob
 * for [fragment] and [body] (the last argument, a completion, is not used).
 */
class TicketSupportSubmitJob(
    private val fragment: OnlineTicketSupportFragment,
    private val body: CreateTicketBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { ticketSupportSubmitJob(fragment, body) }).startCoroutineUninterceptedOrReturn(continuation)
}
