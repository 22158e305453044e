package app.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import remote.dto.models.UploadDriverPhotosBody
import remote.dto.models.UploadVehiclePhotosBody

/**
 * Uploads one document photo of the driver ([body]: the document's name and its data) with the driver's [token]:
 * ConnectFlowCollector's states (states.UploadState's).
 */
fun FlagViewModel.uploadDriverDocument(body: UploadDriverPhotosBody, token: String): Flow<Any> =
    channelFlow { ConnectFlowCollector(this@uploadDriverDocument, body, token)(this) }

/** Uploads one document photo of a vehicle ([body]: the vehicle, the document's name, its data): fetchFlow's states. */
fun FlagViewModel.uploadPhotos(body: UploadVehiclePhotosBody, token: String): Flow<Any> =
    channelFlow { fetchFlow(this@uploadPhotos, body, token, this) }

/**
 * One document photo ([docType]) of the driver of [token] (ViewDriverPhotoDocsFragment's load, PhotoDocDeleteCoroutine),
 * as RequestLauncher sends it: ObjectStateC while it loads, then what ResponseMapper2 makes of the answer: StringHolderA
 * (the photo's base64) or ObjectHolderB (a message, "invalidToken" or an error; ErrorHandler's kind 2 when the request
 * fails).
 */
fun FlagViewModel.deleteDriverDocs(token: String, docType: String): Flow<Any> = channelFlow {
    RequestLauncher(this@deleteDriverDocs, token, docType)(this)
}
