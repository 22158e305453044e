package app.remote

import app.storage.EmptyResult
import app.storage.ErrorResult
import app.storage.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import remote.dto.models.ErrorResultModel

internal class AuthenticateCoroutine(
    private val viewModel: ContractorViewModel,
    private val token: String,
    private val username: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // isLinking is set before the repository call so progress shows while it runs. Each result
        // branch below sets it back to false.
        viewModel.state.update { currentState -> currentState.copy(isLinking = true) }
        when (val result = viewModel.repository.authenticate(token, username)) {
            is SuccessResult -> {
                viewModel.state.update { currentState ->
                    currentState.copy(
                        isLinking = false,
                        isLinked = true,
                        linkSuccessMessage = result.message,
                        showLinkSuccess = true
                    )
                }
            }
            is EmptyResult -> {
                // An empty result is turned into a fixed error with code 401. isLinked is left
                // unchanged.
                viewModel.state.update { currentState ->
                    currentState.copy(
                        isLinking = false,
                        apiError = ErrorResultModel("توکن نامعتبر است", 401)
                    )
                }
            }
            is ErrorResult -> {
                // The repository's own error is passed through unchanged. isLinked and the success
                // fields keep their previous values.
                viewModel.state.update { currentState ->
                    currentState.copy(
                        isLinking = false,
                        apiError = result.error
                    )
                }
            }
        }
    }
}
