package app.storage

/**
 * A failed students request (StudentListFetch; ScreenStateCollector's ServiceDetailsFailure): [value] is the server's
 * ErrorResultModel, or one of the sentinel strings "invalidToken", "internalServerError", "unknownError".
 */
class RequestError(@JvmField val value: Any)
