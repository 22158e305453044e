package app.ui.handlers

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment
import app.remote.getAllDriverTicketSupports
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Load online support tickets.
suspend fun OnlineTicketSupportFragment.ticketSupportLoadJob(
    fragment: OnlineTicketSupportFragment
) {
    // Without a driver an empty token is sent; collection lasts until the ticket flow completes.
    val flow = fragment.ticketSupportViewModel
        .getAllDriverTicketSupports(fragment.mainViewModel.driver?.token.orEmpty())
    with(flow) {
        collect(
            TicketSupportCallback(
                fragment,
                0
            )
        )
    }
}

/** The tickets list's collector under the name the screen's jobs give it (type 0 the list's states, 1 a new ticket's). */
typealias TicketSupportCallback = FragmentEventCollector

/**
 * The coroutine OnlineTicketSupportFragment.loadTickets launches: runs ticketSupportLoadJob for [fragment] (the
 * second argument, a completion, is not used).
 */
class TicketSupportLoadJob(
    private val fragment: OnlineTicketSupportFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fragment.ticketSupportLoadJob(fragment) }).startCoroutineUninterceptedOrReturn(continuation)
}
