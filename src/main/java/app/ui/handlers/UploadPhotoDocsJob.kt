/*
 * Uploads one vehicle photo document: UploadPhotoDocsJob keeps the fragment, body, UploadCallback
 * and context, and its invoke starts uploadPhotoDocsJob, which sends the body with the driver's
 * token and passes each emitted value to FlowCollectorRouter.
 */
package app.ui.handlers

import android.content.Context
import app.messages.FlowCollectorRouter
import app.remote.uploadPhotos
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment
import kotlinx.coroutines.CoroutineScope
import remote.dto.models.UploadVehiclePhotosBody

internal suspend fun CoroutineScope.uploadPhotoDocsJob(
    fragment: UploadVehiclePhotoDocsFragment,
    requestBody: UploadVehiclePhotosBody,
    loadingHandler: UploadCallback,
    context: Context
) {
    fragment.run {
        val resultFlow = uploadDocsViewModel.uploadPhotos(requestBody, mainViewModel.driver?.token ?: "")
        // The router receives the fragment where the other jobs pass the scope, along with the
        // callback, the context and tag 8.
        resultFlow.collect(FlowCollectorRouter(fragment, loadingHandler, context, 8))
    }
}

/** What UploadVehiclePhotoDocsFragment.uploadNext launches: runs [uploadPhotoDocsJob] for one document. */
class UploadPhotoDocsJob(
    val fragment: UploadVehiclePhotoDocsFragment,
    val requestBody: UploadVehiclePhotosBody,
    val loadingHandler: UploadCallback,
    val context: Context,
    completion: kotlin.coroutines.Continuation<*>?
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val job: suspend CoroutineScope.() -> Unit = { uploadPhotoDocsJob(fragment, requestBody, loadingHandler, context) }

    /**
     * The cast lets the suspend lambda be called with an explicit continuation, so the call may
     * return a suspension marker instead of finishing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (job as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, completion)
}
