/*
 * Loads the profile for CompleteInfoProfileFragment with the user's token, or an empty token when
 * no user is set, and collects the flow with UiEventCollector.
 */
package app.ui.handlers

import app.tokensync.UiEventCollector
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.completeInfoProfileLoader(fragment: CompleteInfoProfileFragment) {
    fragment.run {
        val resultFlow = profileViewModel.loadProfile(mainViewModel.user?.token ?: "")
        resultFlow.collect(UiEventCollector(this@completeInfoProfileLoader, 13, fragment))
    }
}
