/*
 * Marks the organization service as not started in the store repository.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.CoroutineScope

suspend fun orgServiceSetup(scope: CoroutineScope, activity: OrgServicePerformActivity) {
    activity.storeRepository.setServiceStarted(false)
}
