package app.messages

import kotlinx.coroutines.CoroutineScope
import remote.dto.models.AddTicketMessageBody
import app.remote.addTicketMessage

/**
 * This suspends until the addTicketMessage flow completes, passing each emission to c0.y_2's
 * collector.
 */
internal fun serviceFetchLambda(
    adapter: TicketMessageAdapter,
    messageBody: AddTicketMessageBody,
): suspend CoroutineScope.() -> Unit = {
    val repository = adapter.repository
    val header = adapter.header
    repository.addTicketMessage(messageBody, header).collect(c0.y_2(1, adapter))
}
