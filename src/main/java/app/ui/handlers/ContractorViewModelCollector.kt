package app.ui.handlers

import app.ui.flow.ScreenStateCollector
import ir.velbezo.app.ui.fragments.ContractorFragment

/**
 * Suspends for as long as the step's state keeps emitting, handing each state to
 * ScreenStateCollector.
 */
internal suspend fun ContractorFragment.contractorViewModelCollector() {
    contractorViewModel.uiState.collect(ScreenStateCollector(4, this))
}
