package app.service

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.onboarding.AppStore
import app.tokensync.saveLocation
import app.tokensync.saveStat
import app.tokensync.viewModel
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import remote.dto.models.DriverStatusModel
import remote.dto.models.SchoolServicePerformModel
import ui.binding.MainScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The left-behind step (ServicePerformLongClickListener branch 1 launches it; Java passes a completion first, not used). */
class SchoolServicePerformContinuation(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val activity: ir.velbezo.app.ui.SchoolServicePerformActivity,
    private val model: SchoolServicePerformModel,
    private val binding: MainScreenBinding,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the call delegates to the operator with the values given to the
     * constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke(activity, binding, model)

    suspend operator fun invoke(
        activity: ir.velbezo.app.ui.SchoolServicePerformActivity,
        binding: MainScreenBinding,
        sessionInfo: SchoolServicePerformModel
    ) {
        // The counter is raised before the fetch, so attempts that yield no location are counted
        // too.
        activity.locationRequestCount++
        activity.showShimmer(binding.sideQ)
        binding.sideA.isEnabled = false
        // Suspends here until a location or null is returned; null skips to the run block at the
        // end.
        val location =
            activity.fetchLocation(activity.applicationContext)

        location?.let {
            // True selects the sender path, which reports through callbacks; false saves the
            // status and then the location directly through viewModel. Both build the same
            // DriverStatusModel: status "4" with the second value of AppStore.prefs as station
            // when cachedItems is non-empty, otherwise status "14" with no station.
            if (AppStore.defaultState.value as Boolean) {

                // The first callback only restores the shimmer and button. The second resets the
                // button, refreshes the service and sets status 4. The third restores the UI and
                // toasts the error text. The status time here is time of day only, for example
                // 14:05:09.
                activity.driverLocationStatusSender.send(
                    it,
                    DriverStatusModel(
                        driverId = activity.userInfo().userId.toString(),
                        statusId = if (AppStore.cachedItems.isNotEmpty()) "4" else "14",
                        serviceType = sessionInfo.serviceType,
                        stationId = if (AppStore.cachedItems.isNotEmpty()) AppStore.prefs?.second?.toString() else null,
                        statusTime = LocalTime.now()
                            .format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                        serviceId = sessionInfo.serviceId.toString(),
                        serviceLockText = "School",
                    ),
                    {
                        activity.hideShimmer(binding.sideQ)
                        binding.sideA.isEnabled = true
                    },
                    {
                        activity.servicePerformViewModel.resetButton(activity.binding!!)
                        activity.refreshService(sessionInfo)
                        activity.updateServiceStatus(sessionInfo, 4)
                    },
                    { err ->
                        activity.hideShimmer(binding.sideQ)
                        binding.sideA.isEnabled = true
                        Toast.makeText(
                            activity.applicationContext,
                            err,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )

            } else {
                activity.showShimmer(binding.sideQ)
                binding.sideA.isEnabled = false
                // The time here is a full ISO local date-time. Splitting on "." drops the fraction
                // of seconds, so a time part of 14:05:09.123 ends as 14:05:09, while a value with
                // zero nanoseconds has no dot and passes unchanged.
                val saved = viewModel.saveStat(
                    DriverStatusModel(
                        driverId = activity.userInfo().userId.toString(),
                        statusId = if (AppStore.cachedItems.isNotEmpty()) "4" else "14",
                        serviceType = sessionInfo.serviceType,
                        stationId = if (AppStore.cachedItems.isNotEmpty()) AppStore.prefs?.second?.toString() else null,
                        statusTime = LocalDateTime.now().format(
                            DateTimeFormatter.ISO_LOCAL_DATE_TIME
                        ).toString().split(".").get(0),
                        serviceId = sessionInfo.serviceId.toString(),
                        serviceLockText = "School",
                    ),
                    activity.userInfo().token,
                    activity.applicationContext
                )
                // The location is saved only after the status save reports success. The result of
                // saveLocation is not checked before the UI moves on to status 4.
                if (saved) {

                    viewModel.saveLocation(
                        it,
                        activity.userInfo().token,
                        activity.applicationContext
                    )
                    binding.sideA.isEnabled = true
                    activity.hideShimmer(binding.sideQ)
                    activity.servicePerformViewModel.resetButton(activity.binding!!)
                    activity.refreshService(sessionInfo)
                    activity.updateServiceStatus(sessionInfo, 4)

                } else {
                    // On failure the UI is restored first, so the button works again while the
                    // snackbar is shown.
                    binding.sideA.isEnabled = true
                    activity.hideShimmer(binding.sideQ)
                    val snackBar = Snackbar.make(
                        activity.binding!!.root,
                        "خطایی رخ داد.\nدوباره تلاش کنید",
                        Snackbar.LENGTH_LONG
                    )
                    // An empty action label with a no-op handler; its view is still restyled
                    // below.
                    snackBar.setAction("") {
                    }.setTextColor(Color.WHITE)
                    snackBar.view.setBackgroundColor(Color.BLACK)
                    // Looks up the action view by Material's snackbar_action id to set it to white
                    // text at 15sp.
                    val actionView = snackBar.view.findViewById<View>(R.id.snackbar_action) as TextView
                    actionView.setTextColor(Color.WHITE)
                    actionView.textSize =
                        15f
                    snackBar.show()
                }
            }

        } ?: run {
            // No location: hide the shimmer, re-enable the button and show a long toast asking the
            // user to try again.
            activity.hideShimmer(binding.sideQ)
            binding.sideA.isEnabled = true
            Toast.makeText(
                activity.applicationContext,
                "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
