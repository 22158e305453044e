package app.ui.handlers

import android.content.Context
import app.messages.FlowCollectorRouter
import remote.dto.models.UploadDriverPhotosBody
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment

// Upload selected photos of driver documents.
suspend fun UploadDriverPhotoDocsFragment.uploadDriverDocsJob(
    fragment: UploadDriverPhotoDocsFragment,
    driverInfo: UploadDriverPhotosBody,
    docType: DocumentType,
    context: Context
) {
    // Without a driver the token is empty, and the upload request still runs with it.
    val flow = fragment.uploadDocsViewModel
        .uploadDriverDocument(
            driverInfo,
            fragment.mainViewModel.driver?.token.orEmpty()
        )
    // Suspends until the upload flow completes; each emission goes to the router along with this
    // document type.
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
