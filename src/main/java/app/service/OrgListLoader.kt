/*
 * Copies the shared store's defaultItems into the activity's settings store as its saved station
 * list.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.OrgServicePerformActivity

class OrgListLoader(private val activity: OrgServicePerformActivity) {

    suspend fun execute() {
        activity.settingsStore().saveStationList(StoreProvider.store.defaultItems)
    }
}
