package app.repository

import app.auth.ListRepository
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector
import remote.dto.models.BankUpdateBody

/** The bank update's request (BankFetchCoroutine's flow): [body] sent for the driver of the bearer [accountId]; its answer emitted. */
class BankUpdateCall(
    private val accountId: String,
    private val session: ListRepository,
    private val body: BankUpdateBody,
) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) =
        collector.emit(session.apiClient.updateBank(body, "Bearer $accountId"))
}
