package app.storage

/** A driver request has started (sent before its answer; the screens ignore it). */
object LoadingResponse : ApiResult2()
