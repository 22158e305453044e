package app.remote

import app.storage.RequestError
import states.ServiceDetailsLoading

/**
 * A service's students request's own states as ServiceDetailsSubmit sends them (ScreenStateCollector kind 3 reads
 * them): started, or failed before an answer.
 */
object ServiceState {
    @JvmField
    val LOADING = ServiceDetailsLoading

    @JvmField
    val CLIENT_ERROR = RequestError("unknownError")
}
