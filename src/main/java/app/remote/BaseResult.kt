package app.remote

import remote.dto.models.ErrorResultModel

/** What RetryHandler's mode 2 sends for each answer: the request succeeded, or failed with the error it carries. */
sealed class BaseResult {
    class Success : BaseResult()

    class Fail(val errorResult: ErrorResultModel) : BaseResult()
}
