/*
 * Suspending wrapper that only runs the activity's loadSchoolServiceList.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun SchoolServicePerformActivity.loadSchoolService() {
    loadSchoolServiceList()
}
