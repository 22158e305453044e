package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import state.AppState

suspend fun set(activity: OrgServicePerformActivity) {

        // The stored flag is written first, then mirrored into AppState.
        activity.serviceRepository().setServiceStarted(true)

        AppState.serviceStarted = true

}
