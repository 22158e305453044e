package app.remote

import app.api.ApiClient
import app.auth.LoginDataSource
import app.auth.requestLoginCheck
import app.network.ApiProvider
import app.storage.RequestFailed
import app.storage.RequestSucceeded
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import remote.dto.models.ErrorResultModel
import remote.dto.models.LoginCheckBody
import remote.dto.models.LoginCheckResult

/**
 * The identity-code check (POST login/check, requestLoginCheck) on the IO dispatcher, as the login
 * screen's states: RequestSucceeded with the LoginCheckResult of a 200; RequestFailed for another
 * 2xx (no check result in it); an error status or no answer becomes ErrorMappingContinuation's case 3
 * UriStateF (the server's "message" and the status after "invalid:", or the network text).
 * [source] is the login steps' access to the backend, over the app's one HTTP client.
 */
@Suppress("FunctionName")
fun SubmitCoroutine(
    credentials: LoginCheckBody,
    source: LoginDataSource = LoginDataSource(ApiClient(19, ApiProvider.getInstance())),
): Flow<Any> = channelFlow {
    flow<HttpResponse> { requestLoginCheck(source, credentials) }
        .map { response ->
            val status = response.status.value
            when {
                status == 200 -> RequestSucceeded(response.body<LoginCheckResult>())
                status < 300 -> RequestFailed(ErrorResultModel(response.bodyAsText(), status))
                else -> throw answerError(response)
            }
        }
        .flowOn(Dispatchers.IO)
        .catch(ErrorMappingContinuation(this, 3))
        .collect { send(it) }
}

/** The error an answer of [response]'s status makes (ktor's own, whose message holds "invalid: <status>" and the body for a 4xx). */
private suspend fun answerError(response: HttpResponse): ResponseException {
    val text = response.bodyAsText()
    return when (response.status.value) {
        in 300..399 -> RedirectResponseException(response, text)
        in 400..499 -> ClientRequestException(response, text)
        else -> ServerResponseException(response, text)
    }
}
