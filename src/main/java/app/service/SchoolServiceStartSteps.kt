package app.service

import android.content.Context
import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity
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
