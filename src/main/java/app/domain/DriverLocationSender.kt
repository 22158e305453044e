package app.domain

import android.content.Context
import app.api.ApiClient
import app.storage.UriStateA
import app.sync.AuthCallback
import app.sync.AuthErrorHandler
import app.sync.DriverStatusRequestCoroutine
import app.sync.TokenRefreshCoroutine
import app.sync.messageOf
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverModel
import remote.dto.models.DriverStatusModel
import remote.dto.models.ErrorResultModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The perform screens' live location/status sender (OrgServicePerformActivity.sender,
 * SchoolServicePerformActivity.driverLocationStatusSender; app/sync's presenter): while the app is
 * online (AppStore.defaultState) it sends a running service's location and status to the backend
 * (with the signed-in driver's token) instead of keeping them in the offline store, and reports the
 * outcome through the caller's callbacks in [scope] (the screen's lifecycle scope, on the main thread).
 * A status alone goes through DriverStatusRequestCoroutine, a location with its status through
 * TokenRefreshCoroutine (LoginFlow), whose steps are app/sync's.
 */
class DriverLocationSender(
    @JvmField val context: Context,
    @JvmField val apiClient: ApiClient,
    private val driver: () -> DriverModel,
    callback: AuthCallback?,
    private val scope: CoroutineScope,
) {
    /**
     * What the sync handlers call on a 401 (logout), another refusal (showError) or a failed offline store (onRefresh):
     * the given callback, else the session's logout (the notice, then the login screen); the callers' own callbacks
     * show the rest.
     */
    @JvmField val callback: AuthCallback = callback ?: object : AuthCallback {
        override fun logout() = app.tokensync.errorHandler.checkLoginAndRedirect(context)
        override fun showError(message: String) {}
        override fun onRefresh() {}
    }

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
     * [onSuccess]; an error answer: [onError] with the server's message, then the logout (401) or the
     * message (AuthErrorHandler).
     */
    fun send(
        driverLocation: DriverLocationModel,
        status: DriverStatusModel,
        onFailure: () -> Any?,
        onSuccess: () -> Any?,
        onError: (String) -> Any?,
    ): Job = scope.launch {
        val answer = try {
            withContext(Dispatchers.IO) {
                val location = apiClient.sendDriverLocation(driverLocation, "Bearer $token")
                if (location.status.isSuccess()) apiClient.sendDriverStatus(status, "Bearer $token") else location
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        when {
            answer == null -> onFailure()
            answer.status.isSuccess() -> onSuccess()
            else -> refused(answer, onError)
        }
    }

    private suspend fun refused(answer: HttpResponse, onError: (String) -> Any?) {
        val message = messageOf(answer.bodyAsText())
        AuthErrorHandler({ onError(message) }, UriStateA(ErrorResultModel(message, answer.status.value)), this).invoke()
    }

    /**
     * Sends [status] alone (DriverStatusRequestCoroutine, whose answer ApiStateHandler kind 2 routes): refused,
     * [onError], then the logout (401) or the message; as it starts, [onReady]; accepted, [onIdle].
     */
    fun send(status: DriverStatusModel, onError: () -> Any?, onReady: () -> Any?, onIdle: () -> Any?): Job =
        scope.launch { DriverStatusRequestCoroutine(status, this@DriverLocationSender, { onError() }, { onReady() }, { onIdle() }) }

    /**
     * Sends [locationModel] and [statModel] as the perform steps do (TokenRefreshCoroutine, answered through LoginFlow):
     * [onLoading] as it starts, then [onResult] when both are accepted or, refused, kept in the offline store, or
     * [onFinish] when not (a 401 logs out).
     */
    fun sendStatus(locationModel: DriverLocationModel, statModel: DriverStatusModel, onLoading: () -> Any?, onResult: () -> Any?,
                   onFinish: () -> Any?): Job =
        scope.launch { TokenRefreshCoroutine(this@DriverLocationSender, locationModel, statModel, { onLoading() }, { onResult() }, { onFinish() }) }

    /** sendStatus under the names the organisation finish (OrgServicePerformer.kt) calls it by. */
    fun sendLocation(location: DriverLocationModel, model: DriverStatusModel, onLoading: () -> Any?, onSuccess: () -> Any?,
                     onError: () -> Any?): Job = sendStatus(location, model, onLoading, onSuccess, onError)
}
