package states

/**
 * The states of one document photo's upload (FlowCollectorRouter kinds 7 and 8: a driver's document on
 * UploadDriverPhotoDocsFragment, a vehicle's on UploadVehiclePhotoDocsFragment), as the uploads' chains send them:
 * ConnectFlowCollector (a driver's document) and fetchFlow (a vehicle's). They share no base.
 */
typealias UploadState = Any

/** The photo is being sent (SessionRefresher's start). */
typealias UploadingState = app.storage.RefreshSession

/** The backend took the photo (ErrorResponseHandler's / responseHandler's 200). */
typealias UploadSuccessState = app.storage.SuccessEvent

/** The upload failed: [app.storage.ErrorEvent.error] holds the message and the status code. */
typealias UploadErrorState = app.storage.ErrorEvent
