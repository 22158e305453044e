/*
 * Clears the saved selected target by storing null in the activity's repository.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

class SchoolServiceLoader(
    private val activity: SchoolServicePerformActivity
) {
    suspend fun run() {
        activity.storeRepository.saveSelectedTarget(null)
    }
}
