/*
 * Saves a copied snapshot of AppStore.cachedItems as the repository's student list.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

suspend fun loadSettingList(activity: SchoolServicePerformActivity) {
    val repository = activity.getRepository()

    repository.saveStudentList( AppStore.cachedItems.toList() )
}
