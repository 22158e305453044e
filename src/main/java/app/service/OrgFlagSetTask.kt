/*
 * Sets the service-started flag in the repository, then on the activity.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity

suspend fun set(activity: OrgServicePerformActivity) {

        activity.serviceRepository().setServiceStarted(true)

        activity.serviceStarted = true

}
