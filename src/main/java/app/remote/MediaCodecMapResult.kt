package app.remote

import remote.dto.models.ErrorResultModel

/** What RetryHandler's other modes send for each answer: the request succeeded, or failed with the error it carries. */
sealed class MediaCodecMapResult {
    class Success : MediaCodecMapResult()

    class Fail(val errorResult: ErrorResultModel) : MediaCodecMapResult()
}
