package states

import remote.dto.models.ErrorResultModel

/**
 * The states of one document photo's upload (FlowCollectorRouter kinds 7 and 8: a driver's document on
 * UploadDriverPhotoDocsFragment, a vehicle's on UploadVehiclePhotoDocsFragment).
 */
abstract class UploadState

/** The photo is being sent. */
object UploadingState : UploadState()

/** The backend took the photo. */
object UploadSuccessState : UploadState()

/** The upload failed: [error] holds the message and the status code. */
class UploadErrorState(@JvmField val error: ErrorResultModel) : UploadState()
