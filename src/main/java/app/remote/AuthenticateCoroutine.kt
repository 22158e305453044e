/*
 * Runs one account-linking request for a token and username and records the outcome in the view
 * model's uiState. The state is first marked as linking, then the repository result decides which
 * fields change. Each of the three matched branches clears isLinking, so the flag does not stay
 * set once one of those results arrives.
 */
package app.remote

import app.contractor.copy
import app.storage.EmptyResult
import app.storage.ErrorResult
import app.storage.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import remote.dto.models.ErrorResultModel

internal class AuthenticateCoroutine(
    private val viewModel: ContractorViewModel,
    private val token: String,
    private val username: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The coroutine ContractorClickListener launches for the confirm: runs [authenticate] (the last argument, a completion, is not used). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { authenticate(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun authenticate(scope: CoroutineScope) {
        // Set before the request so the UI can show progress while requestPersonalInfo suspends.
        viewModel.uiState.update { currentState -> currentState.copy(isLinking = true) }
        when (val result = viewModel.repository.requestPersonalInfo(token, username)) {
            is SuccessResult -> {
                // Only a success sets isLinked and the success message; the error branches leave
                // both as they were.
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        isLinking = false,
                        isLinked = true,
                        linkSuccessMessage = result.message,
                        linkSuccess = true
                    )
                }
            }
            is EmptyResult -> {
                // An empty result is treated as a rejected token: a fixed error message with code
                // 401 is stored, and isLinked is not touched.
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        isLinking = false,
                        apiError = ErrorResultModel("توکن نامعتبر است", 401)
                    )
                }
            }
            is ErrorResult -> {
                // The repository's own error model is stored as apiError, so its message and code
                // reach the UI as the server gave them.
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        isLinking = false,
                        apiError = result.error
                    )
                }
            }
        }
    }
}
