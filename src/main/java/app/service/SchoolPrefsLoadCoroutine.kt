/*
 * Loads the selected target from settings into AppStore.prefs, and wraps that load in a suspend
 * block class so callers can launch it.
 */
package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import remote.dto.models.SelectedTarget

suspend fun SchoolPrefsLoadCoroutine(activity: SchoolServicePerformActivity): Unit {
    // first() suspends until the flow emits a value and throws NoSuchElementException if the flow
    // completes empty.
    AppStore.prefs = activity.getSettingsRepository().getSelectedTarget().first() as SelectedTarget?
    return
}

/** The block ServicePerformLongClickListener launches before a pickup (Java passes a completion, not used). */
class SchoolPrefsLoadCoroutine(
    private val activity: SchoolServicePerformActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = SchoolPrefsLoadCoroutine(activity)
}
