package app.location.tasks

import android.location.Location
import app.onboarding.AppStore
import remote.dto.models.DriverLocationModel
import remote.dto.models.OrgInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * LocationRequestCoroutine's organisation step (as OrganizationLocationLambda): turns the organisation service being
 * performed and [location] into a location record tagged "Organization", [time] its time, and resumes [callback]
 * with it; with no service or no fix, with null.
 */
class SaveOrgLocationLambda(
    private val location: Location?,
    private val time: String,
    private val callback: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(info: OrgInfo?) {
        val record = if (info == null || location == null) null else DriverLocationModel(
            AppStore.savedVersion.toString(), location.latitude.toString(), location.longitude.toString(),
            location.speed.toString(), time, info.serviceId.toString(), info.serviceType, "Organization")
        (callback as Continuation<DriverLocationModel?>?)?.resume(record)
    }
}
