package app.storage

import remote.dto.models.ErrorResultModel

/**
 * A failed request (StatusCodeCollector): "invalidToken" with 401, the server's message and code, or a network error;
 * for the unread count (UiEventCollector kind 8) the badge shows none.
 */
class ErrorResultHolder(@JvmField val error: ErrorResultModel) : MessageEvent()
