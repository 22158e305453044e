package app.ui.handlers

import app.ui.flow.showContractorState
import ir.velbezo.app.ui.fragments.ContractorFragment

/**
 * Suspends for as long as the step's state keeps emitting, handing each state to
 * ScreenStateCollector's kind 4 (showContractorState).
 */
internal suspend fun ContractorFragment.contractorViewModelCollector() {
    contractorViewModel.uiState.collect { showContractorState(it, this) }
}
