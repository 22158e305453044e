package app.remote

import androidx.lifecycle.Y_2
import app.contractor.ContractorRepository
import app.contractor.ContractorUiState
import app.contractor.inquiry.ContractorInquiryService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contractor step's view model (ContractorFragment's, in the registration): the screen's state, which the inquiry
 * (AuthResultHandler over [inquiryService]) and the link (AuthenticateCoroutine over [repository]) update and the
 * screen shows; the code last asked for, which the confirm links; the running inquiry and link.
 */
class ContractorViewModel(
    @JvmField val repository: ContractorRepository,
    @JvmField val inquiryService: ContractorInquiryService,
) : Y_2() {
    @JvmField val uiState = MutableStateFlow(ContractorUiState())
    @JvmField var lastCode: String = ""
    @JvmField var authResultJob: Job? = null
    @JvmField var authenticateJob: Job? = null

    /** Starts the step over (ContractorDelayedNavigation, once the screen has moved on): the code inquiry, empty. */
    fun refresh() {
        lastCode = ""
        uiState.value = ContractorUiState()
    }
}
