package app.remote

import remote.dto.models.ErrorResultModel

/** What RetryHandler's mode 1 sends for each answer: the request succeeded, or failed with the error it carries. */
sealed class UpdateStatus {
    class Success : UpdateStatus()

    class Failure(val errorResult: ErrorResultModel) : UpdateStatus()
}
