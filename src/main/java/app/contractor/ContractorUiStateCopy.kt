package app.contractor

import app.phase.ContractorPhase
import remote.dto.models.ErrorResultModel

/**
 * ContractorUiState's copy in the form its Kotlin callers use (AuthResultHandler, AuthenticateCoroutine, the contractor
 * screen's state): the named values replace the state's, the others stay (what copy$default's mask does for Java).
 */
fun ContractorUiState.copy(
    phase: ContractorPhase = this.phase,
    contractorCode: String = this.contractorCode,
    codeError: String? = this.codeError,
    isLoading: Boolean = this.isLoading,
    isLinking: Boolean = this.isLinking,
    details: ContractorDetailsUiModel? = this.details,
    apiError: ErrorResultModel? = this.apiError,
    linkSuccess: Boolean = this.linkSuccess,
    linkSuccessMessage: String = this.linkSuccessMessage,
    isLinked: Boolean = this.isLinked,
    isNotFound: Boolean = this.isNotFound,
) = ContractorUiState(phase, contractorCode, codeError, isLoading, isLinking, details, apiError, linkSuccess, linkSuccessMessage, isLinked, isNotFound)
