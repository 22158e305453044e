package app.ui.handlers

import ir.velbezo.app.ui.fragments.ViewVehiclePhotoDocsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

suspend fun updatePhotoStatus(
    scope: CoroutineScope,
    fragment: ViewVehiclePhotoDocsFragment,
    photoId: String,
    selected: Boolean
) {
    // A missing driver sends an empty token rather than skipping the request.
    val combinedRequestFlow = fragment.uploadDocsViewModel.setPhotoStatus(
        photoId,
        fragment.vehicleId,
        fragment.status,
        fragment.mainViewModel.driver?.token ?: "",
    )

    // Emissions go to a handler that receives the selected flag and photo id.
    val flowHandler = VehicleDocsUploadHandler(
        selected,
        fragment,
        scope,
        photoId
    )

    combinedRequestFlow.collect(flowHandler)
}
