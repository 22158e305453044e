/*
 * Sends the service's stats through TokenSync, keyed by the service id paired with the driver's
 * token; a null item list is sent as empty.
 */
package app.service

import app.onboarding.AppStore
import app.tokensync.TokenSync
import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServicePerformActivity.uploadOrgService(
    serviceId: Int,
    items: ArrayList<*>?,
    header: String
) {
    TokenSync.syncStats(
        Pair(serviceId, driver.token),
        items ?: emptyList<Any>(),
        header,
        applicationContext
    )
}
