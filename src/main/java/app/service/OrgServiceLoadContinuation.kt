/*
 * Stores AppStore's default items as the station list through the activity's station repository.
 */
package app.service

import app.onboarding.AppStore

internal object OrgServiceLoadContinuation {
    suspend operator fun invoke(activity: ir.velbezo.app.ui.OrgServicePerformActivity) {
        activity.stationRepository().saveStationList(
            AppStore.defaultItems
        )
    }
}
