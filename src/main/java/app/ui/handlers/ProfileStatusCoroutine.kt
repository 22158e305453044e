/*
 * Feeds each profileState value to SubmitAddressCoroutine and cancels unfinished handling when a
 * newer state arrives.
 */
package app.ui.handlers

import kotlinx.coroutines.flow.collectLatest
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment

internal suspend fun CompleteRegisterAddressFragment.ProfileStatusCoroutine() {
    profileViewModel.profileState.collectLatest(SubmitAddressCoroutine(this, null) as suspend (Any?) -> Unit)
}
