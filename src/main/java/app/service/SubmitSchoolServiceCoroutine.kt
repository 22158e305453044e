/*
 * Passes the queued driver statuses to syncStats, stored under the given queue name, with the
 * driver's user id and token as the auth pair.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import app.tokensync.TokenSync.syncStats
import remote.dto.models.DriverStatusModel

suspend fun submitSchoolServiceCoroutine(activity: SchoolServicePerformActivity, queue: ArrayList<DriverStatusModel>, queueName: String) {
    syncStats(
        authPair = Pair(activity.driver.userId, activity.driver.token),
        appContext = activity.applicationContext,
        source = queue,
        key = queueName
    )
}
