package app.storage

import remote.dto.models.ErrorResultModel

/** A failed request's error (ErrorMappingContinuation's case 17): the message and the status code. */
class FailureSignalQ(@JvmField val error: ErrorResultModel)
