package app.service

import app.location.tasks.ServicePerformContinuation
import ir.velbezo.app.ui.OrgServicePerformActivity
import remote.dto.models.OrgInfo

class ServiceStudentsLoader2(
    private val activity: OrgServicePerformActivity,
    private val request: OrgInfo,
    private val serviceId: Int,
) {

    suspend fun execute() {
        // Any failure in the request or in the continuation is only printed, so the caller never
        // sees it.
        try {
            activity.servicePerformViewModel.requestService(
                activity.userInfo().token,
                request.id.toString(),
                request.type
            )
                .collect(ServicePerformContinuation(activity, serviceId, request, 1))
        } catch (e: Exception) {
            println("getServiceStudents Exception: $e")
        }
    }
}
