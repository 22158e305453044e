package app.messages

import kotlinx.coroutines.CoroutineScope
import remote.dto.models.AddTicketMessageBody
import app.remote.addTicketMessage

/**
 * This suspends until the addTicketMessage flow completes, passing each emission to TicketStateCollector's
 * collector.
 */
internal fun serviceFetchLambda(
    adapter: TicketMessageAdapter,
    messageBody: AddTicketMessageBody,
): suspend CoroutineScope.() -> Unit = {
    val repository = adapter.repository
    val header = adapter.header
    repository.addTicketMessage(messageBody, header).collect(TicketStateCollector(1, adapter))
}
