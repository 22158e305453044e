/*
 * Records in the store repository that the school service has started.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.CoroutineScope

suspend fun schoolServiceStateLoader(scope: CoroutineScope, activity: SchoolServicePerformActivity) {
    activity.storeRepository.setServiceStarted(true)
}
