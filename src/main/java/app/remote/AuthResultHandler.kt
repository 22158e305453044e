/*
 * Runs a contractor code inquiry and mirrors its outcome into the view model's uiState. It first
 * marks loading and clears earlier not-found, error and code fields, then awaits
 * inquiryService.fetchContractorInquiry. Each of the four result kinds ends in one more state
 * update that clears isLoading. The class wraps the same call as a coroutine body that takes a
 * scope and a continuation.
 */
package app.remote

import app.contractor.copy
import app.phase.ContractorPhase
import app.storage.DetailsResult
import app.storage.ErrorResult
import app.storage.InvalidToken
import app.storage.NotFound
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import remote.dto.models.ErrorResultModel

internal suspend fun AuthResultHandler(viewModel: ContractorViewModel, employeeCode: String, photo: String) {
    // The reset runs before the network call, so an error or code from an earlier attempt is not
    // shown while the new one loads.
    viewModel.uiState.update {
        it.copy(
            isLoading = true,
            isNotFound = false,
            codeError = null,
            apiError = null,
            contractorCode = ""
        )
    }
    // NotFound and InvalidToken are matched by equality as single values; DetailsResult and
    // ErrorResult are matched by type.
    when (val result = viewModel.inquiryService.fetchContractorInquiry(employeeCode, photo)) {
        is DetailsResult -> {
            // Success moves the screen to ContractorPhase.DETAILS and sets isLinked back to false.
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    isNotFound = false,
                    codeError = null,
                    details = result.details,
                    phase = ContractorPhase.DETAILS,
                    isLinked = false
                )
            }
        }
        NotFound -> {
            // Only this branch sets isNotFound and a fixed codeError text; apiError stays null
            // from the reset.
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    isNotFound = true,
                    codeError = "کد پیمانکار یافت نشد"
                )
            }
        }
        InvalidToken -> {
            // A bad token is reported as an apiError with status 401, not as a code error.
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    apiError = ErrorResultModel("توکن نامعتبر است", 401)
                )
            }
        }
        is ErrorResult -> {
            viewModel.uiState.update {
                // The server's error model is passed through unchanged.
                it.copy(isLoading = false, apiError = result.error)
            }
        }
    }
}

/**
 * The coroutine ContractorClickListener launches for the code inquiry: runs AuthResultHandler (the last argument, a
 * completion, is not used).
 */
class AuthResultHandler(
    private val viewModel: ContractorViewModel,
    private val employeeCode: String,
    private val photo: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /**
     * The scope is ignored; the result is COROUTINE_SUSPENDED if the body suspends, otherwise
     * Unit.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { AuthResultHandler(viewModel, employeeCode, photo) }).startCoroutineUninterceptedOrReturn(continuation)
}
