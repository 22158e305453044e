package app.remote

import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.dto.models.BankDetailsResult
import remote.dto.models.BankUpdateBody
import remote.dto.models.ErrorResultModel
import states.BankDetailsApiState

/**
 * The driver's bank details for the bearer [token] (B1, BankDataLoadCoroutine): BankDetailsApiState.Loading, then
 * Success (the BankDetailsResult and its transactions), Empty (404: none registered) or Failure (the answer's
 * message and status; 599 when the request fails).
 */
fun ListViewModel.loadBank(token: String): Flow<Any> = channelFlow {
    send(BankDetailsApiState.Loading)
    val state = try {
        val response = withContext(Dispatchers.IO) { repository.apiClient.fetchBankDetails("Bearer $token") }
        when (response.status.value) {
            200 -> response.body<BankDetailsResult>().let { BankDetailsApiState.Success(it, it.transactions) }
            404 -> BankDetailsApiState.Empty
            else -> {
                val text = response.bodyAsText()
                val message = runCatching { Json.parseToJsonElement(text).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull()
                BankDetailsApiState.Failure(ErrorResultModel(message ?: text, response.status.value))
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        BankDetailsApiState.Failure(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599))
    }
    send(state)
}

/** Sets the driver's card and Sheba numbers (B2): the states BankFetchCoroutine sends for [body] and the bearer [token]. */
fun ListViewModel.updateBank(token: String, body: BankUpdateBody): Flow<Any> = channelFlow {
    BankFetchCoroutine(this@updateBank, body, token)(this)
}
