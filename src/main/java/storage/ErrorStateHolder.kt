package storage

import remote.dto.models.ErrorResultModel

/** A failed request's error (ErrorMappingContinuation's other cases): the message and the status code. */
class ErrorStateHolder(@JvmField val error: ErrorResultModel)
