/*
 * Marks the school service as not started in the activity's store.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServiceStatusCheck(activity: SchoolServicePerformActivity) {
    activity.schoolStore.setServiceStarted(false)
}
