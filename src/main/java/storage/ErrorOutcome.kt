package storage

import remote.dto.models.ErrorResultModel

/** A failed request's error (ErrorMappingContinuation's case 9): the message and the status code. */
class ErrorOutcome(@JvmField val error: ErrorResultModel)
