package app.auth

import app.api.ApiClient
import io.ktor.client.statement.HttpResponse
import app.remote.LoginErrorContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import remote.dto.models.AddTicketMessageBody
import remote.dto.models.CreateTicketBody

/**
 * The backend's API as the support screens (MainViewModel's repository, built by OnlineTicketSupportFragment with
 * [kind] 1) and the contractor step's repositories (ContractorRepository, ContractorInquiryService) hold it: the
 * tickets' requests are flows of their answers; the contractor's calls go to [apiClient] itself.
 */
class ApiService(@JvmField val apiClient: ApiClient, @JvmField val kind: Int) {

    /** The driver's tickets (TicketFetch reads the answer). */
    fun getAllTickets(token: String): Flow<HttpResponse> = flow { emit(apiClient.fetchTickets("Bearer $token")) }

    /** A ticket's thread (MainViewModel.getTicketHistory reads the answer). */
    fun getTicketHistory(token: String, ticketId: Int): Flow<HttpResponse> =
        flow { emit(apiClient.fetchTicketHistory(ticketId, "Bearer $token")) }

    /** The driver's reply in a ticket (remoteKeyLoadSuspend reads the answer). */
    fun sendTicketMessage(token: String, body: AddTicketMessageBody): Flow<HttpResponse> =
        flow { emit(apiClient.addTicketMessage(body, "Bearer $token")) }

    /** A new ticket (sendTicketRequest): LoginErrorContinuation's states of the answer (SuccessEvent, or NetworkErrorEvent with its error). */
    fun sendTicket(token: String, body: CreateTicketBody): Flow<Any> =
        channelFlow { LoginErrorContinuation(this)(apiClient.createTicket(body, "Bearer $token")) }
}
