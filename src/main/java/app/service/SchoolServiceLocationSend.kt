/*
 * Passes the locations and their file path to the shared token-sync view model with the driver's
 * user id and token.
 */
package app.service

import app.tokensync.viewModel
import app.tokensync.syncLocations
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServiceLocationSend(activity: SchoolServicePerformActivity, locations: List<Any?>, filePath: String) {
    viewModel.syncLocations(Pair(activity.driver.userId, activity.driver.token), locations, filePath, activity.applicationContext)
}
