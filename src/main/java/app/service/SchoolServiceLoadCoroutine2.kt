/*
 * Records a school-service pickup as a driver status. It fetches the location first. With a
 * network connection, it hands the location and the status to driverLocationStatusSender together
 * with three callbacks. Offline, it saves both through OfflineSync, marks the service loaded and
 * starts a sync on the IO dispatcher. A missing location or a failed offline save hides the
 * shimmer, re-enables sideC and shows a message. SchoolServiceStepContinuation wraps the call so
 * it can be launched as a suspend block.
 */
package app.service

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.onboarding.AppStore
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverStatusModel
import remote.dto.models.SchoolServicePerformModel
import app.tokensync.OfflineSync
import ui.binding.MainScreenBinding
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.SchoolServicePerformActivity
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SchoolServiceLoadCoroutine2(
    activity: SchoolServicePerformActivity,
    binding: MainScreenBinding,
    service: SchoolServicePerformModel
) {
    activity.pendingLoads++
    activity.showShimmer(binding.sideS)
    binding.sideC.isEnabled = false
    // The shimmer and the disabled sideC stay in place while the location is fetched; the online
    // path does not re-enable sideC in this function.
    val driverLocationHandler: DriverLocationModel? = activity.fetchLocation(
        activity.getApplicationContext()
    )
    if (driverLocationHandler != null) {
        // networkStatus.value is cast to a non-null Boolean, so a null value throws here.
        if (AppStore.networkStatus.value as Boolean) {
            val driverLocationStatusSender = activity.driverLocationStatusSender
            val valueOf: String =
                activity.getDriverModel().userId.toString()
            val serviceType: String = service.serviceType
            var targetId: String? = null
            // When cachedItems holds anything, the status is "3" and targetId comes from
            // AppStore.prefs.second; otherwise it is "14" with a null targetId. The offline branch
            // picks both the same way.
            val statusCode: String =
                if (!AppStore.cachedItems.isEmpty()) "3" else "14"
            if (!AppStore.cachedItems.isEmpty()) {
                targetId = AppStore.prefs?.second?.toString()
            }
            // The online record carries only the time, such as 14:05:09, while the offline record
            // below carries the full local date and time.
            val format: String =
                LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")).toString()
            val valueOf2: String = service.serviceId.toString()
            // sendStatus receives ShimmerToggleAction in modes 4 and 5 and a
            // ServicePerformResultHandler in mode 2; this function changes nothing on screen after
            // the call.
            driverLocationStatusSender.sendStatus(
                driverLocationHandler,
                DriverStatusModel(
                    valueOf,
                    statusCode,
                    serviceType,
                    targetId,
                    format,
                    valueOf2,
                    "School"
                ),
                ShimmerToggleAction(activity, binding, 4),
                ServicePerformResultHandler(
                    binding,
                    activity,
                    service,
                    2
                ),
                ShimmerToggleAction(activity, binding, 5)
            )
        } else {
            activity.showShimmer(binding.sideS)
            binding.sideC.isEnabled = false
            val valueOf: String = activity.getDriverModel().userId.toString()
            val statusCode: String =
                if (!AppStore.cachedItems.isEmpty()) "3" else "14"
            val serviceType: String = service.serviceType
            val targetId: String? =
                if (!AppStore.cachedItems.isEmpty()) AppStore.prefs?.second?.toString() else null
            // The ISO format adds a fractional part only when nanoseconds are non-zero.
            // split(".")[0] drops that part and keeps the string whole when there is none.
            val dateTime: String = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .toString().split(".")[0]
            val valueOf2: String = service.serviceId.toString()
            val statusModel = DriverStatusModel(
                valueOf,
                statusCode,
                serviceType,
                targetId,
                dateTime,
                valueOf2,
                "School"
            )
            // Only a successful saveStat also stores the location and marks the service loaded; a
            // failed one stores nothing more and shows the error snackbar.
            val saved = OfflineSync.saveStat(
                statusModel,
                activity.getDriverModel().token,
                activity.getApplicationContext()
            )
            val layout = binding.sideS
            if (saved) {
                OfflineSync.saveLocation(
                    driverLocationHandler,
                    activity.getDriverModel().token,
                    activity.getApplicationContext()
                )
                binding.phoneView.visibility = 8
                activity.servicePerformViewModel
                    .resetButton(activity.currentBinding!!)
                activity.hideShimmer(layout)
                binding.sideC.isEnabled = true
                // prefs?.second is added even when it is null.
                AppStore.seenIds.add(AppStore.prefs?.second)
                activity.onServiceLoaded(service)
                activity.setServiceState(service, 3)
                // The sync runs on the IO dispatcher in the activity's lifecycleScope, after the
                // screen has already been updated.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SchoolServiceSyncCoroutine(activity)
                }
            } else {
                activity.hideShimmer(layout)
                binding.sideC.isEnabled = true
                val rootLayout: ConstraintLayout = activity.currentBinding!!.root
                val snackbar = Snackbar.make(
                    rootLayout,
                    "خطایی رخ داد.\nدوباره تلاش کنید",
                    0
                )
                snackbar.setAction("", ErrorToastAction(1))
                snackbar.setActionTextColor(-1)
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(-16777216)
                val textView = snackbarView.findViewById<View>(2131428637) as TextView
                textView.setTextColor(-1)
                textView.textSize = 15.0f
                snackbar.show()
            }
        }
    } else {
        activity.hideShimmer(binding.sideS)
        binding.sideC.isEnabled = true
        Toast.makeText(
            activity.getApplicationContext(),
            "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.",
            1
        ).show()
    }
}

/** The pickup step ServicePerformLongClickListener launches (branch 2; Java passes a completion first, not used). */
class SchoolServiceStepContinuation(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val activity: SchoolServicePerformActivity,
    private val service: SchoolServicePerformModel,
    private val binding: MainScreenBinding,
) : suspend (CoroutineScope) -> Unit {
    /**
     * binding and service are passed in SchoolServiceLoadCoroutine2's own order, and the scope is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = SchoolServiceLoadCoroutine2(activity, binding, service)
}
