package app.storage

/**
 * A failed students request (StudentListFetch): [error] is the server's ErrorResultModel, or one of the sentinel
 * strings "invalidToken", "internalServerError", "unknownError".
 */
class RequestError(@JvmField val error: Any)
