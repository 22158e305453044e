/*
 * Passes the given OrgInfo payload, as is, to the activity's saveOrgInfo.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import remote.dto.models.OrgInfo

suspend fun OrgServiceSaveJob(activity: OrgServicePerformActivity, payload: OrgInfo) {
    activity.saveOrgInfo(payload)
}
