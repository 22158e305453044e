package app.service

import app.location.tasks.ServicePerformContinuation
import remote.dto.models.SchoolServicePerformModel
import ir.velbezo.app.ui.SchoolServicePerformActivity

/**
 * Collects the status flow for one service into a ServicePerformContinuation.
 */
suspend fun SchoolServiceFetchCoroutine3(
    activity: SchoolServicePerformActivity,
    service: SchoolServicePerformModel,
    position: Int
) {
    try {
        val flow =
            activity.servicePerformViewModel.requestStatus(
                activity.getDriverModel().token,
                service.serviceId.toString(),
                service.serviceType
            )
        flow.collect(
            ServicePerformContinuation(
                activity,
                position,
                service,
                2
            )
        )
    } catch (th: Exception) {
        // Exceptions are printed and not rethrown, so the caller never sees them.
        println("getServiceStudents Exception: $th")
    }
}
