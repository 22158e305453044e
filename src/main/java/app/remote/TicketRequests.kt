package app.remote

import app.auth.ApiService
import app.storage.SuccessSignal
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import remote.dto.models.AddTicketMessageBody
import remote.dto.models.CreateTicketBody
import remote.dto.models.ErrorResultModel

// The support tickets' requests on their view model (MainViewModel, TicketSupportViewModelFactory's).

/** The tickets' view model as TicketFetch's repository. */
typealias TicketRepository = MainViewModel

/** The view model's repository under the names TicketFetch and the reply's request read it by. */
val MainViewModel.mainApi: ApiService get() = apiService
val MainViewModel.service: ApiService get() = apiService

/** The driver's tickets (TicketSupportLoadJob): TicketFetch's states. */
fun MainViewModel.getAllDriverTicketSupports(token: String): Flow<Any> =
    channelFlow { TicketFetch(this@getAllDriverTicketSupports, token)(this) }

/** A new ticket (TicketSupportSubmitJob): sendTicketRequest's states. */
fun MainViewModel.sendTicket(body: CreateTicketBody, token: String): Flow<Any> =
    channelFlow { sendTicketRequest(token, apiService, body, this) }

/** The tickets list's start step under the name TicketFetch calls it by: ObjectEmitter (StartedState, the list's loading). */
internal typealias TicketStartEmitter = ObjectEmitter

/**
 * A ticket's thread (a ticket list row's show button, PerformLongClickListener kind 2): PageFetchCoroutine's states,
 * TicketHistoryLoading, then parseErrorResponse's state of the answer (the thread, or its error), or
 * ErrorMappingContinuation's case 27 (UriStateD) for a failed request.
 */
fun MainViewModel.getTicketHistory(ticketId: Int, token: String): Flow<Any> =
    channelFlow { PageFetchCoroutine(this@getTicketHistory, ticketId, token, this) }

/** The payload of a reply's start state (remoteKeyLoadSuspend's UriStateG), which tells it from errorMapping's errors. */
val Success = ErrorResultModel("", 0)

/**
 * A reply in the opened ticket (ServiceFetchLambda, the thread's send button): remoteKeyLoadSuspend's states, and
 * after its SuccessSignal the ticket's thread as the backend now holds it (getTicketHistory's).
 */
fun MainViewModel.addTicketMessage(body: AddTicketMessageBody, token: String): Flow<Any> =
    channelFlow { remoteKeyLoadSuspend(token, body, this) }.transform { state ->
        emit(state)
        if (state is SuccessSignal) emitAll(getTicketHistory(body.ticketId, token))
    }
