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
        .refusedAsError()
        .map { response ->
            val status = response.status.value
            if (status == 200) RequestSucceeded(response.body<LoginCheckResult>())
            else RequestFailed(ErrorResultModel(response.bodyAsText(), status))
        }
        .flowOn(Dispatchers.IO)
        .catch(ErrorMappingContinuation(this, 3))
        .collect { send(it) }
}

/**
 * A refused answer (3xx and up) as the error ktor's client throws for it when it expects success, which the login steps'
 * catch steps (ErrorMappingContinuation) read: its message holds "invalid: <status>" and the answer's text.
 */
internal fun Flow<HttpResponse>.refusedAsError(): Flow<HttpResponse> =
    map { response -> if (response.status.value < 300) response else throw answerError(response) }

/** The error an answer of [response]'s status makes (ktor's own, whose message holds "invalid: <status>" and the body for a 4xx). */
private suspend fun answerError(response: HttpResponse): ResponseException {
    val text = response.bodyAsText()
    return when (response.status.value) {
        in 300..399 -> RedirectResponseException(response, text)
        in 400..499 -> ClientRequestException(response, text)
        else -> ServerResponseException(response, text)
    }
}
