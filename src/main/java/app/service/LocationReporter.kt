/*
 * Builds one driver location report for a school service run. After the permission and
 * service-model checks, it tries up to repeatCount timed fetches spaced by intervalMs. A fresh fix
 * is stored as activity.lastLocation and passed to buildReport. Without a fresh fix, the cached
 * lastLocation is reported instead.
 */
package app.service

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.datastore.preferences.protobuf.q0_2
import app.onboarding.StoreProvider
import ir.velbezo.app.ui.SchoolServicePerformActivity
import J.c_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import remote.dto.models.DriverLocationModel
import remote.dto.models.SchoolServicePerformModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class LocationReporter(
    private val appContext: Context,
    private val activity: SchoolServicePerformActivity,
    private val repeatCount: Int,
    private val intervalMs: Long,
    private val timeoutMs: Long
) {
    suspend fun run(): DriverLocationModel? {
        // Without a PERMISSION_GRANTED result, q0_2.p is called with a message and the activity's
        // permissionRequestCode, and this run produces no report.
        if (c_2.a(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            q0_2.p(appContext as Activity, "سرویسا نیازمند دسترسی به لوکیشن می باشد.", activity.permissionRequestCode, Manifest.permission.ACCESS_FINE_LOCATION)
            return null
        }
        // No service model in tokenState means there is nothing to report, so null is returned
        // before any fetch is tried.
        val localStart = activity.servicePerformViewModel.tokenState.value as SchoolServicePerformModel? ?: return null
        for (index in 0 until repeatCount) {
            // A failed fetch counts as a missed attempt
            val location = try {
                // A timeout yields null here, and the catch maps any thrown error to null, so both
                // count as one missed attempt.
                withTimeoutOrNull(timeoutMs) {
                    LocationFetchContinuation(activity, appContext)
                }
            } catch (e: Throwable) {
                null
            }

            if (location != null) {
                activity.lastLocation = location
                return buildReport(activity, localStart, location)
            }

            // The delay happens only between attempts: with repeatCount 3 the loop waits at most
            // twice, and with repeatCount 0 it goes straight to the cached fallback.
            if (index < repeatCount - 1) delay(intervalMs)
        }
        // Falls back to the location cached by an earlier successful attempt, which may come from
        // a previous run.
        var report = activity.lastLocation?.let {
            buildReport(activity, localStart, it)
        }

        // After repeated failures with no known location, report a zero position
        if (activity.failureCount >= 2 && report == null) {
            // Resetting failureCount means the count must reach 2 again before another zero report
            // is sent.
            activity.failureCount = 0
            report = DriverLocationModel(
                activity.driverInfo.id.toString(),
                "0.0",
                "0.0",
                "0.0",
                LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                localStart.serviceId.toString(),
                localStart.serviceType,
                "School"
            )
        }

        return report
    }

    companion object {
        fun buildReport(activity: SchoolServicePerformActivity, model: SchoolServicePerformModel, location: Location): DriverLocationModel {
            // When defaultState is true the report carries only the time, so 14:05:09.123 is cut
            // at the dot to 14:05:09. Otherwise it carries the full ISO date-time, cut the same
            // way. Both are computed in the Asia/Tehran zone.
            val timeStamp = if (StoreProvider.store.defaultState.value == true) {
                LocalTime.ofInstant(Instant.ofEpochMilli(location.time), ZoneId.of("Asia/Tehran"))
                    .format(DateTimeFormatter.ISO_LOCAL_TIME).split(".")[0]
            } else {
                LocalDateTime.ofInstant(Instant.ofEpochMilli(location.time), ZoneId.of("Asia/Tehran"))
                    .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).split(".")[0]
            }
            return DriverLocationModel(
                activity.driverInfo.id.toString(),
                location.latitude.toString(),
                location.longitude.toString(),
                location.speed.toString(),
                timeStamp,
                model.serviceId.toString(),
                model.serviceType,
                "School"
            )
        }
    }
}
