package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SchoolServicePerformModel

suspend fun serviceRequestCoroutine(activity: SchoolServicePerformActivity, model: SchoolServicePerformModel) {
    // Each state from requestToken is handled by serviceStatusCoroutine in order; this suspends
    // until the flow completes.
    activity
        .servicePerformViewModel
        .requestToken(
            activity.driver.token,
            model.serviceId.toString(),
            model.serviceType,
            "School"
        ).collect { newState ->
            serviceStatusCoroutine(activity, newState)
        }
}

/**
 * The service asked for again after an accepted status (SchoolServicePerformActivity.reloadService): the screen shows it
 * as the answer left it, and a service the backend holds finished (status 5) ends on the screen too.
 */
suspend fun reloadSchoolService(activity: SchoolServicePerformActivity, model: SchoolServicePerformModel) {
    serviceRequestCoroutine(activity, model)
    val service = activity.serviceInfo() ?: model
    if (service.serviceStatus == 5) activity.onServiceFinished(service) else activity.renderServiceState(service)
}
