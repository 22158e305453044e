package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SelectedTarget
import app.onboarding.AppStore

suspend fun SchoolServicePerformActivity.syncSchoolService(serviceItem: SelectedTarget) {
    // Persists serviceItem as the selected target and changes nothing else.
    storeRepository.saveSelectedTarget(serviceItem)
}

/** The pickup's sync (SchoolServiceLoadCoroutine2): stores the selected target the step was sent for, when there is one. */
suspend fun SchoolServiceSyncCoroutine(activity: SchoolServicePerformActivity) {
    AppStore.prefs?.let { activity.syncSchoolService(it) }
}

/** syncSchoolService of [target] as MultiReceiver's arrival broadcast (kind 9) launches it on [activity] (a completion last, not used). */
class SchoolServiceSyncCoroutine(private val activity: SchoolServicePerformActivity, private val target: SelectedTarget,
                                 @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.syncSchoolService(target)
}
