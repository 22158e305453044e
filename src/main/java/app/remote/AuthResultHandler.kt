package app.remote

import app.contractor.ContractorStage
import app.storage.DetailsResult
import app.storage.ErrorResult
import app.storage.InvalidToken
import app.storage.NotFound
import kotlinx.coroutines.flow.update
import remote.dto.models.ErrorResultModel

/**
 * Clears the previous error, not-found flag and contractor code before the request, so stale
 * results don't show while loading.
 */
internal suspend fun AuthResultHandler(viewModel: ContractorViewModel, employeeCode: String, photo: String) {
    viewModel.state.update {
        it.copy(
            isLoading = true,
            isNotFound = false,
            codeError = null,
            apiError = null,
            contractorCode = ""
        )
    }
    // Only DetailsResult changes stage and resets isLinked; the other branches keep the current
    // stage and details.
    when (val result = viewModel.repository.authenticate(employeeCode, photo)) {
        is DetailsResult -> {
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    isNotFound = false,
                    codeError = null,
                    details = result.details,
                    stage = ContractorStage.DETAILS,
                    isLinked = false,
                    isAssigned = result.details.isAssigned
                )
            }
        }
        NotFound -> {
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    isNotFound = true,
                    codeError = "کد پیمانکار یافت نشد"
                )
            }
        }
        // InvalidToken is shown as a 401 apiError with a fixed message.
        InvalidToken -> {
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    apiError = ErrorResultModel(statusCode = 401, message = "توکن نامعتبر است")
                )
            }
        }
        is ErrorResult -> {
            viewModel.state.update {
                it.copy(isLoading = false, apiError = result.error)
            }
        }
    }
}
