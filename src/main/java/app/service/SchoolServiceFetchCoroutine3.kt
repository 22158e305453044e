package app.service

import app.location.tasks.ServicePerformContinuation
import remote.dto.models.SchoolServicePerformModel
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlin.coroutines.cancellation.CancellationException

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
        // Exceptions other than cancellation are printed and not rethrown: the caller is the screen's launch, where
        // a rethrown failure would crash the app.
        if (th is CancellationException) throw th
        println("getServiceStudents Exception: $th")
    }
}
