/*
 * Records in the store repository that the school service is not started.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.CoroutineScope

suspend fun schoolServiceCheck(scope: CoroutineScope, activity: SchoolServicePerformActivity) {
    activity.storeRepository.setServiceStarted(false)
}
