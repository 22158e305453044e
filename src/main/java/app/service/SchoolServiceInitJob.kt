/*
 * Saves the shared store's prefs as the selected target in the school service activity's
 * repository.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServiceInitJob(activity: SchoolServicePerformActivity) {
    activity.getRepository().saveSelectedTarget(StoreProvider.store.prefs)
}
