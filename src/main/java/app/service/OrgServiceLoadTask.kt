/*
 * Requests the organization service through the view model with the driver token, service id and
 * service type, then passes each emitted value to toJsonElement.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.flow.collectLatest
import remote.dto.models.OrgInfo as OrgService

suspend fun loadInstances(activity: OrgServicePerformActivity, value: OrgService) {
        val serviceFlow = activity.servicePerformViewModel.requestToken(
            activity.driverInfo().token,
            value.id.toString(),
            value.serviceType,
            "Organization"
        )

        // collectLatest cancels a toJsonElement call still running when a newer value arrives.
        serviceFlow.collectLatest { toJsonElement(activity, it) }
}
