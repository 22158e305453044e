package app.service

import app.onboarding.AppStore
import app.tokensync.TokenSync
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServicePerformActivity.saveOrgService(
    serviceId: Int,
    items: List<*>,
    header: String
) {
    // The pair carries the service id and AppStore.savedName as a string.
    TokenSync.syncLocations(
        Pair(serviceId, AppStore.savedName.toString()),
        items,
        header,
        applicationContext
    )
}
