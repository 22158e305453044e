package app.service

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.messages.ClickHideListener
import app.onboarding.AppStore
import app.tokensync.decryptLocations
import app.tokensync.decryptStats
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverStatusModel
import remote.dto.models.OrgInfo
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * OrgServicePerformActivity.orgLocationSend: the online start (AppStore.defaultState true) of an
 * organisation service. One fresh fix (the last one when none comes) goes with the start status "13"
 * through the live sender (activity.sender); once both are accepted the service is started as a start
 * stored offline is (PerformLongClickListener kind 1), otherwise the error snackbar lets the driver
 * retry. Meanwhile the start button is locked under its shimmer (OrgServicePerformLambda 2). Without a location nothing
 * is sent.
 */
suspend fun orgLocationSend(activity: OrgServicePerformActivity, orgInfo: OrgInfo) {
    val shimmer = activity.binding!!.thirdImage as ShimmerFrameLayout
    OrgServicePerformLambda(activity, 2).a()
    val location = currentFix(activity.applicationContext) ?: activity.lastLocation
    if (location == null) {
        activity.hideShimmer(shimmer)
        activity.binding!!.actionButton.isEnabled = true
        Toast.makeText(activity.applicationContext, "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.", Toast.LENGTH_LONG).show()
        return
    }
    activity.lastLocation = location
    val userId = activity.driver.userId.toString()
    // The live statuses carry the time of day only (HH:mm:ss), as the other online sends do.
    val time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
    activity.sender.send(
        DriverLocationModel(
            userId, location.latitude.toString(), location.longitude.toString(), location.speed.toString(),
            time, orgInfo.id.toString(), orgInfo.type, "Organization"
        ),
        DriverStatusModel(userId, "13", orgInfo.type, null, time, orgInfo.id.toString(), "Organization"),
        { orgStartFailed(activity) },
        { orgServiceStarted(activity, orgInfo) },
        { orgStartFailed(activity) }
    )
}

/**
 * The start was accepted: the previous service's finish ("14") goes once, then the started steps: the started mark
 * (OrgFlagSetTask), the tracking, and the service's card with its first station (OrgServicePerformRunnable 0).
 */
private fun orgServiceStarted(activity: OrgServicePerformActivity, orgInfo: OrgInfo) {
    if (activity.prevServiceId != "" && activity.prevServiceType != "" && activity.prevServiceCategory != "") {
        // Handed to the sender by the screen's status step (ServiceSenderCoroutine, the organisation's branch 0).
        val status = DriverStatusModel(
            activity.driver.userId.toString(), "14", activity.prevServiceType, null,
            LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), activity.prevServiceId, activity.prevServiceCategory
        )
        activity.lifecycleScope.launch { ServiceSenderCoroutine(activity, null, 0).o(status, W7.a {}, W7.a {}, W7.a {}) }
    }
    activity.servicePerformViewModel.isTimerRunning = true
    activity.lifecycleScope.launch(Dispatchers.Default) { set(activity) }
    activity.lifecycleScope.launch { startOrgTracking(activity, orgInfo) }
    if (orgInfo.type == "FromSchool") {
        activity.showStations(AppStore.defaultItems)
    }
    AppStore.pendingAction = null
    AppStore.removePref(activity.applicationContext, "lastSendDateTime")
    activity.resetForm()
    val latitude = activity.lastLocation?.latitude
    val longitude = activity.lastLocation?.longitude
    if (latitude != null && longitude != null && activity.mapController != null) {
        activity.mapController.animateTo(GeoPoint(latitude, longitude))
        activity.mapController.setZoom(18.0)
    }
    activity.hideShimmer(activity.binding!!.thirdImage as ShimmerFrameLayout)
    activity.binding!!.actionButton.isEnabled = true
    activity.showService(orgInfo)
    activity.runOnUiThread(OrgServicePerformRunnable(activity, orgInfo, 0))
}

/** The start was not accepted (no answer or an error answer): the snackbar, then the start undone (OrgServicePerformLambda 4). */
private fun orgStartFailed(activity: OrgServicePerformActivity) {
    val snackbar = Snackbar.make(
        activity.binding!!.root,
        "خطایی در هنگام شروع سرویس رخ داد.\nدوباره تلاش کنید",
        Snackbar.LENGTH_LONG
    )
    snackbar.setAction("", ClickHideListener(22))
    snackbar.setActionTextColor(Color.WHITE)
    val snackbarView = snackbar.view
    snackbarView.setBackgroundColor(Color.BLACK)
    val textView = snackbarView.findViewById<View>(2131428637) as TextView
    textView.setTextColor(Color.WHITE)
    textView.textSize = 15f
    snackbar.show()
    OrgServicePerformLambda(activity, 4).a()
}

/** A started service (online or stored): station auto mode on (setOrgStat), then the tracking worker follows it. */
suspend fun startOrgTracking(activity: OrgServicePerformActivity, orgInfo: OrgInfo) {
    activity.setOrgStat()
    activity.startService(orgInfo)
}

/**
 * What the offline store still holds, sent when the organisation screen opens online: the stored locations first
 * (OrgServiceSaveCoroutine), else the statuses (OrgServiceUploadCoroutine), as the services list's tick sends them;
 * nothing while such an upload runs.
 */
suspend fun sendStoredOrg(activity: OrgServicePerformActivity) {
    if (AppStore.defaultState.value != true) {
        return
    }
    val dir = activity.filesDir.absolutePath
    val helper = activity.locationHelper
    val driver = activity.driver
    if (helper.exists(dir, "/SCab/Driver/locTemp/locTemp.txt")) {
        val path = helper.getPath(dir, "/SCab/Driver/locTemp/locTemp.txt")
        val lines = helper.readLines(path)
        if (AppStore.stateFive.value != true && lines.isNotEmpty()) {
            decryptLocations(path, lines, driver.token, activity)?.takeIf { it.isNotEmpty() }?.let {
                activity.saveOrgService(driver.userId, it, path)
            }
        }
    } else if (helper.exists(dir, "/SCab/Driver/statTemp/statTemp.txt") && AppStore.stateFour.value != true) {
        val path = helper.getPath(dir, "/SCab/Driver/statTemp/statTemp.txt")
        val lines = helper.readLines(path)
        if (lines.isNotEmpty()) {
            decryptStats(path, lines, driver.token, activity)?.let { activity.uploadOrgService(driver.userId, it, path) }
        }
    }
}
