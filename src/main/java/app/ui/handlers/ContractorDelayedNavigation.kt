/*
 * Waits three seconds, then, for a set contractorId, moves off the contractor screen and refreshes
 * contractorViewModel.
 */
package app.ui.handlers

import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.ContractorFragment
import kotlinx.coroutines.delay

internal suspend fun ContractorFragment.contractorDelayedNavigation() {
    val lifecycle = this
    delay(3000L)

    if (lifecycle.v()) {
        val driverId = lifecycle.contractorId
        if (driverId != null) {
            val destId = navController.currentDestination?.id

            // Navigation happens only from the contractor screen; the refresh still runs when the
            // user has already left it.
            if (destId == R.id.contractorFragment) {
                val destinationId = 2131427417
                navController.navigate(destinationId, null, null)
            }
            lifecycle.contractorViewModel.refresh()
        }
    }
}
