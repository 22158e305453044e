/*
 * Marks the organization service as started in the store repository.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServiceRequestCoroutine(activity: OrgServicePerformActivity): Unit {
    activity.storeRepository.setServiceStarted(true)
    return
}
