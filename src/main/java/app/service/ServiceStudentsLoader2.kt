package app.service

import app.location.tasks.ServicePerformContinuation
import ir.velbezo.app.ui.OrgServicePerformActivity
import remote.dto.models.OrgInfo
import kotlin.coroutines.cancellation.CancellationException

class ServiceStudentsLoader2(
    private val activity: OrgServicePerformActivity,
    private val request: OrgInfo,
    private val serviceId: Int,
) {

    suspend fun execute() {
        // Any failure in the request or in the continuation, other than cancellation, is only printed: the caller
        // is the screen's launch, where a rethrown failure would crash the app.
        try {
            activity.servicePerformViewModel.requestService(
                activity.userInfo().token,
                request.id.toString(),
                request.type
            )
                .collect(ServicePerformContinuation(activity, serviceId, request, 1))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            println("getServiceStudents Exception: $e")
        }
    }
}
