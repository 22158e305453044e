/*
 * Saves a copied list of AppStore.cachedItems as the student list in the store repository.
 */
package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import app.onboarding.AppStore
import kotlinx.coroutines.CoroutineScope

suspend fun schoolServiceSetup(scope: CoroutineScope, activity: SchoolServicePerformActivity) {
    activity.storeRepository.saveStudentList(AppStore.cachedItems.toList())
}
