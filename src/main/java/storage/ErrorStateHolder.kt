package storage

import app.storage.ErrorEvent
import remote.dto.models.ErrorResultModel

/**
 * A failed request's error (ErrorMappingContinuation's other cases, e.g. 29: a driver document's upload that got no
 * answer, ConnectFlowCollector): the message and the status code, as the upload screens read an ErrorEvent.
 */
class ErrorStateHolder(error: ErrorResultModel) : ErrorEvent(error)
