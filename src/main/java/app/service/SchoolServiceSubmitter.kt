/*
 * Saves the chosen target through the activity's repository and returns nothing.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SelectedTarget

suspend fun submitSchoolService(
    activity: SchoolServicePerformActivity,
    schoolServiceRequest: SelectedTarget
) {
    val repository = activity.getRepository()

    repository.saveSelectedTarget(schoolServiceRequest)
}
