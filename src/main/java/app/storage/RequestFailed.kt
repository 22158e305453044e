package app.storage

import remote.dto.models.ErrorResultModel

/** A failed request: the server's message and status, or the network error's (fetchStationsEffect: the stations' refused answer; SubmitCoroutine). */
class RequestFailed(@JvmField val error: ErrorResultModel)
