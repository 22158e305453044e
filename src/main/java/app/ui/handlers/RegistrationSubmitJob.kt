package app.ui.handlers

import app.tokensync.UiEventCollector
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Calls loadServices, then suspends collecting loadingStateChannel into UiEventCollector.
 */
internal suspend fun BasicRegisterAddressFragment.registrationSubmitJob(scope: CoroutineScope) {
    registrationViewModel.loadServices()
    registrationViewModel.loadingStateChannel.collect(UiEventCollector(scope, 12, this))
}
