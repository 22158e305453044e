package app.storage

import remote.dto.models.LoginCheckResult

/** The login check answered 200 with [response] (SubmitCoroutine); LoginResultContinuation moves on to the mobile step. */
class RequestSucceeded(@JvmField val response: LoginCheckResult)
