/*
 * Uploads one driver document. The view model's upload flow is called with the body and the driver
 * token, which is empty if there is no driver. A FlowCollectorRouter of kind 7 collects it and
 * also holds the fragment, the document type and the context. UploadDriverDocsJob captures these
 * arguments so a launcher can start the upload as a coroutine.
 */
package app.ui.handlers

import android.content.Context
import app.messages.FlowCollectorRouter
import app.remote.uploadDriverDocument
import remote.dto.models.UploadDriverPhotosBody
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment

// Upload selected photos of driver documents.
suspend fun UploadDriverPhotoDocsFragment.uploadDriverDocsJob(
    fragment: UploadDriverPhotoDocsFragment,
    driverInfo: UploadDriverPhotosBody,
    docType: DocumentType,
    context: Context
) {
    val flow = fragment.uploadDocsViewModel
        .uploadDriverDocument(
            driverInfo,
            fragment.mainViewModel.driver?.token.orEmpty()
        )
    with(flow) {
        collect(
            FlowCollectorRouter(
                fragment,
                docType,
                context,
                7
            )
        )
    }
}

/** What UploadDriverPhotoDocsFragment.uploadNextDoc launches: runs [uploadDriverDocsJob] for one document. */
class UploadDriverDocsJob(
    val fragment: UploadDriverPhotoDocsFragment,
    val body: UploadDriverPhotosBody,
    val docType: DocumentType,
    val context: Context,
    completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * A suspending lambda with a receiver is compiled to an object that also implements the
     * two-argument function type, so the cast in invoke passes scope and completion straight into
     * it.
     */
    private val job: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.uploadDriverDocsJob(fragment, body, docType, context) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (job as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, completion)
}
