package app.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.tokensync.saveLocation
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import remote.dto.models.DriverLocationModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.resume

/**
 * Stores where an organisation service started (OrgServicePerformActivity.orgLocationCoroutine, launched
 * once the start status "13" is stored): one fresh fix (the last one when none comes) as a location
 * record of the service being performed, through the offline store. Without a fix or a service
 * nothing is stored.
 */
suspend fun orgLocationCoroutine(activity: OrgServicePerformActivity) {
    val service = activity.servicePerformViewModel.serviceState.value ?: return
    val location = currentFix(activity) ?: activity.lastLocation ?: return
    activity.lastLocation = location
    saveLocation(
        DriverLocationModel(
            activity.driver.userId.toString(),
            location.latitude.toString(),
            location.longitude.toString(),
            location.speed.toString(),
            // As the start status's time: ISO date-time without fractional seconds.
            LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString().split(".")[0],
            service.id.toString(),
            service.type,
            "Organization"
        ), activity.driver.token, activity.applicationContext
    )
}

/** One fresh GPS fix, or null when the provider gives none (as OrgServicePerformActivity.requestCurrentLocation asks). */
@SuppressLint("MissingPermission")
suspend fun currentFix(context: Context): Location? {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        return null
    }
    return suspendCancellableCoroutine { continuation ->
        LocationManagerCompat.getCurrentLocation(
            locationManager, LocationManager.GPS_PROVIDER, null as android.os.CancellationSignal?,
            ContextCompat.getMainExecutor(context)
        ) { continuation.resume(it) }
    }
}

/**
 * The organisation screen's fetchLocation: one fresh fix (the last one when none comes) as a location record of the
 * service being performed, with its time as the steps send it (HH:mm:ss online, the ISO date-time offline, as
 * fetchSchoolLocation does); null without a fix or a service.
 */
suspend fun fetchOrgLocation(activity: OrgServicePerformActivity, context: android.content.Context): DriverLocationModel? {
    val service = activity.servicePerformViewModel.serviceState.value ?: return null
    val location = currentFix(context) ?: activity.lastLocation ?: return null
    activity.lastLocation = location
    val time = if (app.onboarding.AppStore.defaultState.value == true) {
        java.time.LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
    } else {
        LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).split(".")[0]
    }
    return DriverLocationModel(activity.driver.userId.toString(), location.latitude.toString(), location.longitude.toString(),
        location.speed.toString(), time, service.id.toString(), service.type, "Organization")
}
