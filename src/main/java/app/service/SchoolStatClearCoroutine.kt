package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity

/**
 * Same steps as resetSchoolStat: student auto mode off in both places.
 */
suspend fun SchoolServicePerformActivity.clearSchoolStat() {
    storeRepository.setStudentAuto(false)
    AppStore.enabled = false
}

/** clearSchoolStat as MultiReceiver's arrival broadcast (kind 9) launches it on [activity] (h8.F_2.r, a completion first, not used). */
class SchoolStatClearCoroutine(private val activity: SchoolServicePerformActivity,
                               @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.clearSchoolStat()
}
