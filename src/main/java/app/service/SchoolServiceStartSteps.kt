package app.service

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.messages.ClickHideListener
import app.onboarding.AppStore
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import remote.dto.models.DriverLocationModel
import remote.dto.models.SchoolServicePerformModel
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The school screen's fetchLocation: one fresh fix (the last one when none comes) as a location
 * record of the service being performed. Online (AppStore.defaultState) its time is HH:mm:ss, as the
 * live statuses send it; offline the ISO date-time without fractional seconds, as the offline store
 * keeps it. Null without a fix or a service.
 */
suspend fun fetchSchoolLocation(activity: SchoolServicePerformActivity, context: Context): DriverLocationModel? {
    val service: SchoolServicePerformModel = activity.openedService ?: activity.serviceInfo() ?: return null
    val location = currentFix(context) ?: activity.lastLocation ?: return null
    activity.lastLocation = location
    val time = if (AppStore.defaultState.value == true) {
        LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
    } else {
        LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).split(".")[0]
    }
    return DriverLocationModel(
        activity.driver.userId.toString(),
        location.latitude.toString(),
        location.longitude.toString(),
        location.speed.toString(),
        time,
        service.serviceId.toString(),
        service.serviceType,
        "School"
    )
}

/**
 * The school screen's hideFormError: the live sender accepted the start ("13") of [serviceItem]; the
 * same steps as a start stored offline (SchoolServiceStart.kt): the timer runs, the service is marked
 * started, the pending send state is cleared, the map follows the driver and the next card opens.
 */
fun schoolServiceStarted(activity: SchoolServicePerformActivity, serviceItem: SchoolServicePerformModel) {
    activity.servicePerformViewModel.isTimerRunning = true
    activity.lifecycleScope.launch(Dispatchers.IO) { activity.resetServices() }
    if (serviceItem.serviceType == "FromSchool") {
        activity.navigateTo(AppStore.lastServiceType)
    }
    AppStore.pendingAction = null
    AppStore.removePref(activity.applicationContext, "lastSendDateTime")
    activity.resetForm()
    activity.startTracking = true
    val latitude = activity.lastLocation?.latitude
    val longitude = activity.lastLocation?.longitude
    if (latitude != null && longitude != null && activity.mapController != null) {
        activity.mapController.animateTo(GeoPoint(latitude, longitude))
        activity.mapController.setZoom(18.0)
    }
    activity.hideShimmer(activity.binding!!.sideU)
    activity.binding!!.primaryButton.isEnabled = true
    activity.finishSending(serviceItem)
    if (activity.selectedItems.isNotEmpty() && serviceItem.serviceType == "FromSchool") {
        SchoolServicePerformActivity.openNext(activity, serviceItem)
    } else {
        activity.openDetails(serviceItem)
    }
}

/**
 * The school screen's showFormError: the start was not accepted (no answer or an error answer). As a
 * start the offline store refused: the error snackbar, the timer stops, the service is marked not
 * started and the button is enabled again so the driver can retry.
 */
fun schoolStartFailed(activity: SchoolServicePerformActivity) {
    val snackbar = Snackbar.make(
        activity.binding!!.root,
        "خطایی در هنگام شروع سرویس رخ داد.\nدوباره تلاش کنید",
        Snackbar.LENGTH_LONG
    )
    snackbar.setAction("", ClickHideListener(28))
    snackbar.setActionTextColor(Color.WHITE)
    val snackbarView = snackbar.view
    snackbarView.setBackgroundColor(Color.BLACK)
    val textView = snackbarView.findViewById<View>(2131428637) as TextView
    textView.setTextColor(Color.WHITE)
    textView.textSize = 15f
    snackbar.show()
    activity.servicePerformViewModel.isTimerRunning = false
    activity.lifecycleScope.launch(Dispatchers.IO) { activity.showInvalidToken() }
    activity.hideShimmer(activity.binding!!.sideU)
    activity.binding!!.primaryButton.isEnabled = true
    if (activity.loadingCount > 0) activity.loadingCount--
}
