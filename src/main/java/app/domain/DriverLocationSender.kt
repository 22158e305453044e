package app.domain

import android.content.Context
import app.api.ApiClient
import app.sync.AuthCallback
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverModel
import remote.dto.models.DriverStatusModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The perform screens' live location/status sender (OrgServicePerformActivity.sender,
 * SchoolServicePerformActivity.driverLocationStatusSender; app/sync's presenter): while the app is
 * online (AppStore.defaultState) it sends a running service's location and status to the backend
 * (ApiClient.sendDriverLocation / sendDriverStatus, with the signed-in driver's token) instead of
 * keeping them in the offline store, and reports the outcome through the caller's callbacks in
 * [scope] (the screen's lifecycle scope, on the main thread).
 */
class DriverLocationSender(
    @JvmField val context: Context,
    @JvmField val apiClient: ApiClient,
    private val driver: () -> DriverModel,
    /** What the sync handlers call on a 401 (logout) or another failure (showError); null: none. */
    @JvmField val callback: AuthCallback?,
    private val scope: CoroutineScope,
) {
    /** The signed-in driver (id and token) whose statuses are sent. */
    fun driverProvider(): DriverModel = driver()

    /** The signed-in driver's token. */
    val token: String
        get() = driver().token

    /**
     * A bare time (08:15:30) gets today's ISO date in front (yyyy-MM-ddT08:15:30), the form the
     * stored statuses use; a time already holding "T" passes through.
     */
    fun formatTime(time: String): String =
        if (time.contains("T")) time else LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE) + "T" + time

    /**
     * Sends [driverLocation], then [status]. No answer (no connection): [onFailure]; both accepted:
     * [onSuccess]; an error answer: [onError] with the server's message (a 401 also logs out).
     */
    fun send(
        driverLocation: DriverLocationModel,
        status: DriverStatusModel,
        onFailure: () -> Any?,
        onSuccess: () -> Any?,
        onError: (String) -> Any?,
    ): Job = scope.launch {
        val answer = request {
            val location = apiClient.sendDriverLocation(driverLocation, "Bearer $token")
            if (location.status.isSuccess()) apiClient.sendDriverStatus(status, "Bearer $token") else location
        }
        report(answer, onFailure, onSuccess, onError)
    }

    /** Sends [status] alone, with the same outcomes as [send] (the error callback takes no message). */
    fun send(status: DriverStatusModel, onFailure: () -> Any?, onSuccess: () -> Any?, onError: () -> Any?): Job =
        scope.launch {
            val answer = request { apiClient.sendDriverStatus(status, "Bearer $token") }
            report(answer, onFailure, onSuccess) { onError() }
        }

    /**
     * Sends [locationModel] and [statModel] as the perform steps do: [onLoading] first, then [onResult] when both are
     * accepted, or [onFinish] when not (no answer or an error answer; a 401 also logs out).
     */
    fun sendStatus(locationModel: DriverLocationModel, statModel: DriverStatusModel, onLoading: () -> Any?, onResult: () -> Any?,
                   onFinish: () -> Any?): Job {
        onLoading()
        return send(locationModel, statModel, { onFinish() }, { onResult() }) { _: String -> onFinish() }
    }

    /** sendStatus under the names the organisation finish (OrgServicePerformer.kt) calls it by. */
    fun sendLocation(location: DriverLocationModel, model: DriverStatusModel, onLoading: () -> Any?, onSuccess: () -> Any?,
                     onError: () -> Any?): Job = sendStatus(location, model, onLoading, onSuccess, onError)

    private suspend fun request(call: suspend () -> HttpResponse): HttpResponse? =
        try {
            withContext(Dispatchers.IO) { call() }
        } catch (e: Exception) {
            null
        }

    private suspend fun report(answer: HttpResponse?, onFailure: () -> Any?, onSuccess: () -> Any?, onError: (String) -> Any?) {
        when {
            answer == null -> onFailure()
            answer.status.isSuccess() -> onSuccess()
            else -> {
                val message = messageOf(answer.bodyAsText())
                if (answer.status.value == 401) callback?.logout() else callback?.showError(message)
                onError(message)
            }
        }
    }

    /** The text of an error body {"message": "..."}, or the body itself. */
    private fun messageOf(body: String): String =
        Regex("\"message\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: body
}
