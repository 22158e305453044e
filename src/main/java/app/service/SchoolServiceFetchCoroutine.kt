package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun SchoolServicePerformActivity.fetchSchoolService() {
    // toList stores a snapshot; later changes to cachedItems are not saved.
    storeRepository.saveStudentList(AppStore.cachedItems.toList())
}

/** The block ServicePerformLongClickListener launches before the left-behind step (Java passes a completion, not used): runs fetchSchoolService. */
class SchoolServiceFetchCoroutine2(
    private val activity: SchoolServicePerformActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.fetchSchoolService()
}
