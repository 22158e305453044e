package app.service

import app.onboarding.AppStore
import app.tokensync.TokenSync
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServicePerformActivity.saveOrgService(
    serviceId: Int,
    items: List<*>,
    header: String
) {
    // The pair carries the driver's id (serviceId) and token.
    TokenSync.syncLocations(
        Pair(serviceId, driver.token),
        items,
        header,
        applicationContext
    )
}
