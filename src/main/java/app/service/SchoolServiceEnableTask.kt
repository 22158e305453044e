package app.service

import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Marks the service as started in the activity's store repository.
 */
class SchoolServiceEnableTask(private val activity: SchoolServicePerformActivity) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // Suspends until the repository records the started flag as true.
        activity.getStoreRepository().setServiceStarted(true)
    }

    /** As SchoolServicePerformTask builds it, with a completion it does not use. */
    constructor(activity: SchoolServicePerformActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
