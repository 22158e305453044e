package app.auth

import app.api.ApiClient
import app.storage.NetworkErrorEvent
import app.storage.SuccessEvent
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.dto.models.AddTicketMessageBody
import remote.dto.models.CreateTicketBody
import remote.dto.models.ErrorResultModel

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

    /** A new ticket (sendTicketRequest): SuccessEvent for a 200 answer, else NetworkErrorEvent with the answer's error. */
    fun sendTicket(token: String, body: CreateTicketBody): Flow<Any> = flow {
        val response = apiClient.createTicket(body, "Bearer $token")
        if (response.status.value == 200) {
            emit(SuccessEvent())
        } else {
            val text = response.bodyAsText()
            emit(NetworkErrorEvent(
                if (text.contains("\"message\":")) ErrorResultModel(text.split("\"message\":")[1].replace("\"", "").replace("}", ""), response.status.value)
                else ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)
            ))
        }
    }
}
