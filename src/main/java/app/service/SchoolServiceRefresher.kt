package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

class SchoolServiceRefresher(
    private val activity: SchoolServicePerformActivity
) {
    suspend fun run() {
        // Clears any selected target, the same as SchoolServiceLoader does.
        activity.storeRepository.saveSelectedTarget(null)
    }
}
