package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SelectedTarget

suspend fun SchoolServicePerformActivity.refreshSchoolService(serviceItem: SelectedTarget) {
    // Persists serviceItem as the selected target; nothing else is touched.
    storeRepository.saveSelectedTarget(serviceItem)
}

/** The block ShimmerToggleAction 4 launches as a pickup's send starts (Java passes a completion, not used): stores the selected target. */
class SchoolServiceRefreshCoroutine2(
    private val activity: SchoolServicePerformActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        app.onboarding.AppStore.prefs?.let { activity.refreshSchoolService(it) }
    }
}
