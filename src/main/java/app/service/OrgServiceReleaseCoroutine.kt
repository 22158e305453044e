/*
 * Marks the organization service as not started in the store repository.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServiceReleaseCoroutine(activity: OrgServicePerformActivity): Unit {
    activity.storeRepository.setServiceStarted(false)
    return
}
