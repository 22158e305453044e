/*
 * Starts a school service from the perform screen. It fetches the device location, then either
 * sends start status 13 through driverLocationStatusSender or saves the location and the status
 * with saveLocation and saveStat. A successful save resets the form, starts tracking and opens the
 * next service or the details view. schoolStartFailed is the shared failure path: it shows an
 * error and gives back the start button.
 */
package app.service

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import remote.dto.models.DriverStatusModel
import remote.dto.models.SchoolServicePerformModel
import app.onboarding.AppStore
import app.tokensync.saveLocation
import app.tokensync.saveStat
import org.osmdroid.util.GeoPoint
import app.messages.ClickHideListener

suspend fun schoolServiceStart(scope: CoroutineScope, activity: SchoolServicePerformActivity, serviceItem: SchoolServicePerformModel) {
    // The shimmer and the disabled button block a second start while work is pending. The
    // null-location branch and schoolStartFailed undo both.
    activity.loadingCount++
    activity.showShimmer(activity.binding!!.sideU)
    activity.binding!!.primaryButton.isEnabled = false
    // A null location ends the start here, so no status is sent without coordinates.
    val newLoc = activity.fetchLocation(activity.applicationContext)
    if (newLoc != null) {
        // A null defaultState value counts as false and takes the saveLocation and saveStat
        // branch.
        val shouldSend = AppStore.defaultState.value == true
        val servIdStr = serviceItem.serviceId.toString()
        if (shouldSend) {
            // Status 13 carries the location's time unchanged. Two of the three callbacks call
            // showFormError and the other calls hideFormError(serviceItem). This function does not
            // hide the shimmer or re-enable the button on this path.
            activity.driverLocationStatusSender.send(newLoc, DriverStatusModel(activity.driver.userId.toString(), "13", serviceItem.serviceType, null, newLoc.time, servIdStr, "School"), { activity.showFormError() }, { activity.hideFormError(serviceItem) }) {
                activity.showFormError()
            }
        } else {
            activity.showShimmer(activity.binding!!.sideU)
            activity.binding!!.primaryButton.isEnabled = false
            // Send the status that is still pending before starting this service
            if (activity.pendingServiceId != "" && activity.pendingServiceType != "" && activity.pendingServiceCategory != "") {
                // Its result is not checked, and the pending fields are cleared whatever it
                // returns.
                saveStat(
                    DriverStatusModel(activity.driver.userId.toString(), "14", activity.pendingServiceType, null, LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")).toString(), activity.pendingServiceId, activity.pendingServiceCategory),
                    activity.driver.token,
                    activity.applicationContext
                )
                activity.pendingServiceId = ""
                activity.pendingServiceType = ""
                activity.pendingServiceCategory = ""
            }
            // The start status is saved only after the location was saved. A false result from
            // either save goes to schoolStartFailed.
            val savedLoc = saveLocation(newLoc, activity.driver.token, activity.applicationContext)
            if (savedLoc) {
                val locTime = newLoc.time
                // A time with no date part gets today's ISO date in front, so 08:15:30 becomes the
                // current date followed by T08:15:30. A value that already contains T is kept as
                // it is.
                val effectiveTime = if (!locTime.contains("T")) LocalDate.now().format(
                    DateTimeFormatter.ISO_LOCAL_DATE
                ) + "T" + locTime else locTime
                val saved = saveStat(
                    DriverStatusModel(
                        activity.driver.userId.toString(),
                        "13", serviceItem.serviceType, null, effectiveTime, serviceItem.serviceId.toString(), "School"
                    ),
                                activity.driver.token,
                                activity.applicationContext
                            )
                            if (saved) {
                                // From here the start counts as accepted: the timer flag is set
                                // and resetServices runs on the IO dispatcher.
                                activity.servicePerformViewModel.isTimerRunning = true
                                activity.lifecycleScope.launch(Dispatchers.IO) {
                                    activity.resetServices()
                                }
                        if (serviceItem.serviceType == "FromSchool") {
                            activity.navigateTo(AppStore.lastServiceType)
                        }
                        // Clears the pending action and the lastSendDateTime preference before the
                        // new service begins.
                        AppStore.pendingAction = null
                        AppStore.removePref(activity.applicationContext, "lastSendDateTime")
                        activity.resetForm()
                        activity.startTracking = true
                        activity.lifecycleScope.launch { SchoolServiceStarter(activity).run() }
                        // The map is centred and zoomed to 18 only when lastLocation and both of
                        // its coordinates are non-null.
                        activity.lastLocation?.latitude?.let { latitude ->
                            activity.lastLocation?.longitude?.let { longitude ->
                                activity.mapController.animateTo(
                                    GeoPoint(
                                        latitude,
                                        longitude
                                    ), null, null
                                )
                                activity.mapController.setZoom(18.0)
                            }
                        }
                        activity.hideShimmer(activity.binding!!.sideU)
                        activity.binding!!.primaryButton.isEnabled = true
                        activity.finishSending(serviceItem)
                        // When items are still selected, a FromSchool start opens the next
                        // service. Every other case opens this service's details.
                        if (activity.selectedItems.isNotEmpty() && serviceItem.serviceType == "FromSchool") {
                            SchoolServicePerformActivity.openNext(activity, serviceItem)
                        } else {
                            activity.openDetails(serviceItem)
                        }
                    } else {
                        schoolStartFailed(activity)
                    }
                } else {
                    schoolStartFailed(activity)
                }
            }
    } else {
        activity.hideShimmer(activity.binding!!.sideU)
        activity.binding!!.primaryButton.isEnabled = true
        // Nothing has been sent on this path, so the driver can simply retry.
        Toast.makeText(
            activity.applicationContext,
            "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.",
            Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * A start that was not accepted: not stored offline, or refused or unanswered online (the screen's showFormError).
 */
fun schoolStartFailed(activity: SchoolServicePerformActivity) {
    // A black snackbar with white 15sp text and an action with an empty label, handled by
    // ClickHideListener(28).
    val snackbar = Snackbar.make(
        activity.binding!!.root,
        "خطایی در هنگام شروع سرویس رخ داد.\nدوباره تلاش کنید",
        Snackbar.LENGTH_LONG
    )
    snackbar.setAction("", ClickHideListener(28))
    snackbar.setActionTextColor(Color.WHITE) // Changing action button text color
    val snackbarView = snackbar.view
    snackbarView.setBackgroundColor(Color.BLACK)
    val textView = snackbarView.findViewById<View>(2131428637) as TextView
    textView.setTextColor(Color.WHITE)
    textView.textSize = 15f
    snackbar.show()
    // Clears the timer flag that a successful start sets, then runs showInvalidToken on the IO
    // dispatcher.
    activity.servicePerformViewModel.isTimerRunning = false
    activity.lifecycleScope.launch(Dispatchers.IO) {
        activity.showInvalidToken()
    }
    // Hides the shimmer and re-enables the button so the start can be tried again.
    activity.hideShimmer(activity.binding!!.sideU)
    activity.binding!!.primaryButton.isEnabled = true
}
