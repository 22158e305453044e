package app.storage

import remote.dto.models.ErrorResultModel

/** A failed request: the server's message and status, or the network error's (fetchStationsEffect, SendRequestEffect). */
class RequestFailed(@JvmField val error: ErrorResultModel)
