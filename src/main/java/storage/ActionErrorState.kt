package storage

import remote.dto.models.ErrorResultModel

/** A failed request's error (ErrorMappingContinuation's case 28): the message and the status code. */
class ActionErrorState(@JvmField val error: ErrorResultModel)
