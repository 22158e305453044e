package storage

import remote.dto.models.ErrorResultModel

/** A failed request's error (ErrorMappingContinuation's case 23): the message and the status code. */
class LoadErrorState(@JvmField val error: ErrorResultModel)
