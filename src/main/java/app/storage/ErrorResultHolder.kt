package app.storage

import remote.dto.models.ErrorResultModel

/** A failed request (StatusCodeCollector): "invalidToken" with 401, the server's message and code, or a network error. */
class ErrorResultHolder(@JvmField val error: ErrorResultModel)
