@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location.tasks

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.SafeContinuation
import remote.dto.models.SchoolServicePerformModel

/**
 * LocationRequestCoroutine's school step under the name it calls it by: SchoolLocationLambda turns the school service
 * being performed and [location] into a location record tagged "School", [time] its time, and resumes [callback] (the
 * SafeContinuation of the caller's suspendCoroutine) with it; with no service, with null.
 */
class RequestLocationLambda(
    private val location: Location?,
    private val time: String,
    private val callback: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(model: SchoolServicePerformModel?) {
        SchoolLocationLambda(location, time, callback as SafeContinuation<Any?>, null).invoke(model, Continuation<Unit>(EmptyCoroutineContext) { })
    }
}
