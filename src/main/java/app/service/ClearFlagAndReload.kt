/*
 * Turns the automatic student option off in two places: the shared store's enabled field and the
 * activity's saved settings. It can be launched as a suspend block that takes a scope, or called
 * through execute() directly.
 */
package app.service

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClearFlagAndReload(private val activity: SchoolServicePerformActivity) : suspend (CoroutineScope) -> Unit {

    suspend fun execute() {
        var st = StoreProvider.store
        st.enabled = false
        activity.settingsStore().setStudentAuto(false)

    }

    /** As SchoolServicePerformTask builds it, with a completion it does not use. */
    constructor(activity: SchoolServicePerformActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    /**
     * The scope is ignored, so invoking the block does exactly what execute() does.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
