/*
 * Loads details for the current province value, then passes each eventChannel item to
 * RegionsStateHandler, cancelling handling of older items.
 */
package app.ui.handlers

import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BasicRegisterAddressFragment.registrationAddressCollector(scope: CoroutineScope) {
    registrationViewModel.loadDetails(provinceState.value)
    registrationViewModel.eventChannel.collectLatest(RegionsStateHandler(scope, this, null) as suspend (Any) -> Unit)
}
