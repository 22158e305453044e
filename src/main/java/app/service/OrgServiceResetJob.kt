/*
 * Writes two shared-store values into the org service repository: prefs as the selected target,
 * then the listener as the current station.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServiceResetJob(activity: OrgServicePerformActivity) {
    activity.getRepository().saveSelectedTarget(
        StoreProvider.store.prefs
    )

    activity.getRepository().saveCurrentStation(
        StoreProvider.store.listener
    )
}
