/*
 * Clears the school store's selected target by saving null.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServiceLoadTask(activity: SchoolServicePerformActivity) {
    activity.schoolStore.saveSelectedTarget(null)
}
