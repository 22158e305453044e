/*
 * Turns the answer to one sent driver location into app state. An accepted answer records the
 * location in AppStore and may resume tracking. A refused one either logs the driver out (401) or
 * saves an adjusted copy for later, and an empty answer is only logged. emit drives handle, which
 * keeps its progress in a DriverLocationContinuation frame and runs invokeSuspend through
 * frameStep. Its effects land in shared AppStore values, where any other reader of driverLocation
 * or locationSent sees them.
 */
package app.location.tasks

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import timber.log.Timber
import app.notification.LogoutChannel
import app.onboarding.AppStore
import app.storage.EmptyResultState
import app.storage.NoneState
import app.storage.ResultBase
import app.storage.DataState
import app.tokensync.OfflineSync as TrackingStoreKt
import ir.velbezo.app.ui.LoginActivity
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import remote.dto.models.DriverLocationModel
import remote.dto.models.copy
import kotlinx.coroutines.flow.FlowCollector
import app.service.DriverLocationContinuation
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Reacts to the result of sending a driver location.
 *
 * On a 401 failure the local location file is cleared, a "log in again" notification is shown
 * and the worker's logout handler runs; other failures store the location for a later retry.
 * It collects the worker's answer to a sent location (GetLocationWorker.sendServiceLocation): NoneState accepted,
 * DataState refused (its error model), EmptyResultState no answer.
 */
class DriverLocationHandler(
    private val location: DriverLocationModel,
    private val worker: GetLocationWorker,
) : FlowCollector<ResultBase?> {
    /** An answer handled in its frame, DriverLocationContinuation, which re-enters here with itself (a null answer). */
    override suspend fun emit(value: ResultBase?): Unit = suspendCoroutineUninterceptedOrReturn { handle(value, it) }

    private fun handle(value: ResultBase?, completion: Continuation<Unit>): Any? {
        // A frame is reused only when it is a DriverLocationContinuation whose label has the sign
        // bit set. That bit is cleared before stepping; otherwise a fresh frame wraps the caller's
        // continuation and records this collector.
        val resumed = completion is DriverLocationContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as DriverLocationContinuation else DriverLocationContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else frame.savedCollector = this
        // A null answer runs nothing, so the step just completes.
        return frameStep(frame, resumed, frame.result) { if (value != null) invokeSuspend(value) }
    }

    suspend fun invokeSuspend(result: ResultBase) {
        when (result) {
            is EmptyResultState -> Timber.tag("DriverLocationApiState").w("driver location not sent: %s", result)
            is NoneState -> {
                // The accepted location becomes the stored one and the sent flag is raised.
                // Tracking is resumed only when the worker reports that it is tracking.
                AppStore.driverLocation.value = location
                AppStore.locationSent.value = true
                if (worker.isTracking()) {
                    worker.resumeTracking()
                }
            }
            is DataState -> {
                AppStore.locationSent.value = false
                // lastLocation must hold a Location; a null value throws here, before either
                // failure path runs.
                val lastLocation = AppStore.lastLocation.value!! as Location
                val polygonId = GetLocationWorker.formatLocation(worker, lastLocation)
                val schoolId = AppStore.schoolName.toString()
                // The copy carries the formatted last location in time and the school name text in
                // serviceCategory. Only the non-401 path saves it.
                val model =
                    location.copy(
                        time = polygonId,
                        serviceCategory = schoolId,
                    )
                if (result.model.statusCode == 401) {
                    // The temporary file under the app's files directory is deleted before the
                    // logout steps below.
                    val filePath =
                        worker.applicationContext.filesDir.absolutePath + "/SCab/Driver/locTemp/locTemp.txt"
                    worker.tempFileStore.deleteIfExists(filePath)
                    val context = worker.serviceContext
                    val applicationContext = context.applicationContext!!
                    // Notification channels exist only from API 26, so on older versions the
                    // notification is built without creating one.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val notificationChannel = LogoutChannel.create()
                        LogoutChannel.configure(notificationChannel)
                        val systemService =
                            applicationContext.getSystemService("notification") as NotificationManager
                        systemService.createNotificationChannel(notificationChannel)
                    }
                    // Tapping the notification opens LoginActivity through the pending intent
                    // built from this intent.
                    val intent =
                        Intent(
                            context,
                            LoginActivity::class.java,
                        )
                    intent.setFlags(268468224)
                    val activityIntent =
                        PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            67108864,
                        )
                    val notificationBuilder =
                        NotificationCompat.Builder(
                            context,
                            "logout_channel",
                        )
                    notificationBuilder.setSmallIcon(2131231095)
                    notificationBuilder.setContentText("لطفاً دوباره وارد شوید")
                    notificationBuilder.setPriority(1)
                    notificationBuilder.setContentIntent(activityIntent)
                    notificationBuilder.setAutoCancel(true)
                    val notification =
                        notificationBuilder.build()
                    val sender = NotificationManagerCompat.from(context)
                    // The notification is posted only when the permission check returns granted
                    // (0). The logout below runs either way.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.POST_NOTIFICATIONS",
                        ) == 0
                    ) {
                        // Because the id is fixed, a later logout notification replaces this one
                        // instead of adding a second.
                        sender.notify(1001, notification)
                    }
                    worker.logoutHandler.logout(context)
                } else {
                    // Without a saved name, the refused location is not stored anywhere and is
                    // only logged.
                    val savedName = AppStore.savedName
                    if (savedName != null) {
                        val context = worker.applicationContext
                        TrackingStoreKt.saveLocation(model, savedName, context)
                    }
                }
                // Both failure paths end with the same warning log.
                Timber.tag("DriverLocationApiState").w("driver location not sent: %s", result)
            }
        }
    }
}
