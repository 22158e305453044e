/*
 * Marks the organisation service as started in the activity's store.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun OrgServiceRefreshTask(activity: OrgServicePerformActivity) {
    activity.orgStore.setServiceStarted(true)
}
