/*
 * Replays school-service data buffered in files, unless AppStore.stateFive already holds true. A
 * pending location file takes priority: its lines are decrypted with the driver token and sent on
 * Main. The function then returns without looking at stats. Only when no location file exists does
 * it reset stateFive. It then submits a pending stats file, but only while stateFour is not true.
 */
package app.service

import app.onboarding.AppStore
import app.tokensync.decryptLocations
import app.tokensync.decryptStats
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SchoolServiceStartupTask(activity: SchoolServicePerformActivity) {
    // The cast throws if the flow's value is not a Boolean.
    val running = AppStore.stateFive.value as Boolean
    if (running) {
        return
    }
    activity.getLocationHelper()
    if (activity.getLocationHelper().exists(activity.filesDir.getAbsolutePath(), "/SCab/Driver/locTemp/locTemp.txt")) {
        val filePath = "/SCab/Driver/locTemp/locTemp.txt"
        // The same string is both read for lines and handed on as the file path to sync.
        val fileContent = activity.getLocationHelper().getPath(activity.filesDir.getAbsolutePath(), filePath)
        val tempLocations = activity.getLocationHelper().readLines(fileContent)
        // An empty file or a failed decrypt sends nothing, but still returns below.
        if (tempLocations.isNotEmpty()) {
            val decrypted = decryptLocations(fileContent, tempLocations, activity.driver.token, activity.applicationContext)
            if (decrypted != null) {
                withContext(Dispatchers.Main) {
                    SchoolServiceLocationSend(activity, decrypted, fileContent)
                }
            }
        }
        // This return means stats are handled on a later call, after the location file is gone.
        return
    }
    AppStore.stateFive.emit(false)
    activity.getLocationHelper()
    if (activity.getLocationHelper().exists(activity.filesDir.getAbsolutePath(), "/SCab/Driver/statTemp/statTemp.txt")) {
        val loading = AppStore.stateFour.value as Boolean
        if (loading) {
            return
        }
        activity.getLocationHelper()
        if (activity.getLocationHelper().exists(activity.filesDir.getAbsolutePath(), "/SCab/Driver/locTemp/locTemp.txt")) {
            return
        }
        activity.getLocationHelper()
        if (activity.getLocationHelper().exists(activity.filesDir.getAbsolutePath(), "/SCab/Driver/statTemp/statTemp.txt")) {
            val filePath = "/SCab/Driver/statTemp/statTemp.txt"
            val tempString = activity.getLocationHelper().getPath(activity.filesDir.getAbsolutePath(), filePath)
            val tempLocations = activity.getLocationHelper().readLines(tempString)
            if (tempLocations.isNotEmpty()) {
                val decrypted = decryptStats(tempString, tempLocations, activity.driver.token, activity.applicationContext)
                if (decrypted != null) {
                    withContext(Dispatchers.Main) {
                        submitSchoolServiceCoroutine(activity, decrypted, tempString)
                    }
                }
            }
            return
        } else {
            // Reached only when the stats file has disappeared between the two existence checks.
            AppStore.stateFour.emit(false)
            return
        }
    }
}
