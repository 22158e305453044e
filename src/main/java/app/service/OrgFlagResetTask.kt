/*
 * Clears the service-started flag in the repository, then on the activity.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun unset(activity: OrgServicePerformActivity) {

    activity.serviceRepository().setServiceStarted(false)

        activity.serviceStarted = false

}
