package app.ui.handlers

import app.ui.flow.ScreenStateCollector
import ir.velbezo.app.ui.fragments.ContractorFragment

/**
 * Suspends for as long as contractorEvents keeps emitting, handing each event to
 * ScreenStateCollector.
 */
internal suspend fun ContractorFragment.contractorViewModelCollector() {
    contractorViewModel.repository.contractorEvents.collect(ScreenStateCollector(4, this))
}
