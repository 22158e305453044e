/*
 * Marks the service as started in the activity's store repository.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun orgServiceEnableCoroutine(activity: OrgServicePerformActivity) {
    activity.storeRepository.setServiceStarted(true)
}
