package app.storage

/**
 * A failed request (responseHandler, ErrorResponseHandler): [error] is the server's ErrorResultModel, or the sentinel string
 * "invalidToken" for a 401.
 */
class ErrorEvent(@JvmField val error: Any)
