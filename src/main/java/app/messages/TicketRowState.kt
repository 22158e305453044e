package app.messages

import app.remote.MainViewModel
import app.remote.getTicketHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import remote.dto.models.TicketHistoryListModel
import app.storage.ResponseStateA

/**
 * A state of a ticket's thread as the ticket's row in the tickets list takes it (sendRequestCoroutine): [state] is
 * getTicketHistory's (StartEvent, TicketHistoryLoading, as it loads, the thread's ResponseStateA, or an error), [value] who wrote the thread's
 * last message.
 */
class TicketRowState(@JvmField val state: Any?, @JvmField val value: Sender) {

    /** [type]: "Organization" the support, "Driver" the driver, "Info" no thread to read (it loads, or failed). */
    class Sender(@JvmField val type: String)
}

/**
 * A ticket's thread for its row: MainViewModel.getTicketHistory's states, each with the sender of the thread's last
 * message. A thread starts with the driver's own message (the new ticket's text), so a last message by another
 * responder is the support's.
 */
fun MainViewModel.pagingDataFlow(ticketId: Int, token: String): Flow<TicketRowState> =
    getTicketHistory(ticketId, token).map { state ->
        val history = (state as? ResponseStateA)?.response?.history?.filterIsInstance<TicketHistoryListModel>().orEmpty()
        val type = when {
            history.isEmpty() -> "Info"
            history.last().responderId == history.first().responderId -> "Driver"
            else -> "Organization"
        }
        TicketRowState(state, TicketRowState.Sender(type))
    }
