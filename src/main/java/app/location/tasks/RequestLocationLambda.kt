package app.location.tasks

import android.location.Location
import app.onboarding.AppStore
import remote.dto.models.DriverLocationModel
import remote.dto.models.SchoolServicePerformModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * LocationRequestCoroutine's school step (as SchoolLocationLambda): turns the school service being performed and
 * [location] into a location record tagged "School", [time] its time, and resumes [callback] with it; with no
 * service or no fix, with null.
 */
class RequestLocationLambda(
    private val location: Location?,
    private val time: String,
    private val callback: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(model: SchoolServicePerformModel?) {
        val record = if (model == null || location == null) null else DriverLocationModel(
            AppStore.savedVersion.toString(), location.latitude.toString(), location.longitude.toString(),
            location.speed.toString(), time, model.serviceId.toString(), model.serviceType, "School")
        (callback as Continuation<DriverLocationModel?>?)?.resume(record)
    }
}
