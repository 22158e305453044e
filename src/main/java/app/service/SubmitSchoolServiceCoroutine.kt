package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import tokensync.syncStats

/**
 * Syncs the queued statistics under queueName using the driver's user id and token.
 */
suspend fun submitSchoolServiceCoroutine(activity: SchoolServicePerformActivity, queue: ArrayList<StatisticsDb>, queueName: String) {
    syncStats(
        authPair = Pair(activity.driver.userId, activity.driver.token),
        appContext = activity.applicationContext,
        source = queue,
        key = queueName
    )
}
