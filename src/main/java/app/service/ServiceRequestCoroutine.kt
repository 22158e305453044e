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
