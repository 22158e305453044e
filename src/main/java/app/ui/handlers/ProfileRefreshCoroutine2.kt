/*
 * Loads the profile data and feeds each emission to ScreenStateCollector in mode 5. Load errors
 * are swallowed, but cancellation is not.
 */
package app.ui.handlers

import ir.velbezo.app.ui.fragments.ProfileFragment
import app.ui.flow.ScreenStateCollector
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ProfileFragment.ProfileRefreshCoroutine2() {
    try {
        val token = mainViewModel.driver?.token ?: ""
        profileViewModel.submitProfileData(token).collect(
            ScreenStateCollector(5, this)
        )
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so without this rethrow the catch-all
        // below would swallow cancellation.
        throw e
    } catch (e: Exception) {
        // Failures while loading the profile are ignored
    }
}
