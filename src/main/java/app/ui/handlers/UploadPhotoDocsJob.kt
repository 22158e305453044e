package app.ui.handlers

import android.content.Context
import app.messages.FlowCollectorRouter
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
        // Suspends until the upload flow completes; loadingHandler and context reach the router
        // for each emission.
        resultFlow.collect(FlowCollectorRouter(fragment, loadingHandler, context, 8))
    }
}
