@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location.tasks

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.SafeContinuation
import remote.dto.models.OrgInfo

/**
 * LocationRequestCoroutine's organisation step under the name it calls it by: OrganizationLocationLambda turns the
 * organisation service being performed and [location] into a location record tagged "Organization", [time] its time,
 * and resumes [callback] (the SafeContinuation of the caller's suspendCoroutine) with it; with no service, with null.
 */
class SaveOrgLocationLambda(
    private val location: Location?,
    private val time: String,
    private val callback: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(info: OrgInfo?) {
        OrganizationLocationLambda(location, time, callback as SafeContinuation<Any?>, null).invoke(info, Continuation<Unit>(EmptyCoroutineContext) { })
    }
}
