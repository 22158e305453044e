package app.messages

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Persists the currently selected target.
internal suspend fun SchoolServicePerformActivity.saveDraftCoroutine() {
    // Passes AppStore.prefs as it is at call time, even when null.
    storeRepository.saveSelectedTarget(AppStore.prefs)
}

/** The coroutine block that runs saveDraftCoroutine for the activity (ClickDispatcher kind 1 launches it). */
class SaveDraftCoroutine(
    private val activity: SchoolServicePerformActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { activity.saveDraftCoroutine() }).startCoroutineUninterceptedOrReturn(continuation)
}
