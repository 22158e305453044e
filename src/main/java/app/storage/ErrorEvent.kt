package app.storage

import remote.dto.models.ErrorResultModel

/**
 * A document photo's failed upload (ErrorResponseHandler, responseHandler): [error] holds the message and the status
 * code the upload screens show (states.UploadErrorState).
 */
open class ErrorEvent(@JvmField val error: ErrorResultModel) {
    /** A 401 answer ("invalidToken"): the status the upload screens send to the login check. */
    constructor(token: String) : this(ErrorResultModel(token, 401))
}
