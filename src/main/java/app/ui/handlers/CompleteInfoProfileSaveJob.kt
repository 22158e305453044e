/*
 * Sends the profile with the driver's token, which is empty when no driver is set, and passes each
 * emitted value to FlowCollectorRouter along with this scope, the binding and the fragment.
 */
package app.ui.handlers

import app.messages.FlowCollectorRouter
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment
import kotlinx.coroutines.CoroutineScope
import ui.binding.CompleteInfoBinding

internal suspend fun CoroutineScope.completeInfoProfileSaveJob(
    fragment: CompleteInfoProfileFragment,
    loadingHandler: CompleteInfoBinding
) {
    fragment.run {
        val resultFlow = profileViewModel.sendProfile(mainViewModel.driver?.token ?: "")
        resultFlow.collect(FlowCollectorRouter(this@completeInfoProfileSaveJob, loadingHandler, fragment, 5))
    }
}
