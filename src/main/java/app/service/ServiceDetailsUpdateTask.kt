package app.service

import ir.velbezo.app.ui.ServiceDetailsActivity

/**
 * Awaits the activity's job and, if it yields true, posts a [ServiceDetailsRunnable]
 * on the UI thread.
 */
class ServiceDetailsUpdateTask(private val activity: ServiceDetailsActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch block ServiceDetailsActivity.onCreate builds (`new ServiceDetailsUpdateTask(this, null)`). */
    constructor(activity: ServiceDetailsActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val job = activity.job
        // Suspends until the job completes; a failure of the job is rethrown here.
        val value = job.await()

        // The cast throws unless the result is a non-null Boolean; false posts nothing.
        if (value as Boolean) {
            activity.runOnUiThread(ServiceDetailsRunnable(activity, 3))
        }
    }
}
