package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.flow.collectLatest
import models.OrgService

suspend fun loadInstances(activity: OrgServicePerformActivity, value: OrgService) {
        val serviceFlow = activity.servicePerformViewModel.getService(
            activity.driverInfo().token,
            value.id.toString(),
            value.serviceId,
            "Organization"
        )

        // collectLatest cancels an unfinished handler when a newer state arrives.
        serviceFlow.collectLatest { toJsonElement(activity, it) }
}
