/*
 * Deletes one driver document with the driver's token and passes each result to
 * DocUploadResultCoroutine along with the refresh flag and the photo id. DriverDocLoadJob exposes
 * this private call as a plain scope-and-continuation function.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ir.velbezo.app.ui.fragments.ViewDriverPhotoDocsFragment
import app.ui.handlers.DocUploadResultCoroutine
import app.remote.deleteDriverDocs

private suspend fun ViewDriverPhotoDocsFragment.PhotoDocDeleteCoroutine(
    scope: CoroutineScope,
    photoId: String,
    refresh: Boolean
) {
    // collectLatest cancels unfinished handling of an earlier result once a newer one is emitted.
    uploadDocsViewModel.deleteDriverDocs(mainViewModel.driver?.token ?: "", photoId).collectLatest(DocUploadResultCoroutine(refresh, this, scope, photoId, null) as suspend (Any?) -> Unit)
}

/** What ViewDriverPhotoDocsFragment.loadDocStatus launches: runs [PhotoDocDeleteCoroutine] for one document. */
class DriverDocLoadJob(
    val fragment: ViewDriverPhotoDocsFragment,
    val photoId: String,
    val refresh: Boolean
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val job: suspend CoroutineScope.() -> Unit = { fragment.PhotoDocDeleteCoroutine(this, photoId, refresh) }

    /**
     * A Kotlin suspend block with a CoroutineScope receiver is invocable as a Function2 of the
     * receiver and a continuation. Calling it this way runs the block and may return
     * COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (job as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, completion)
}
