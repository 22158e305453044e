/*
 * Calls updateLocationWork once a minute while the scope stays active and the services list is
 * current, checking both before every call.
 */
package app.ui.handlers

import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.ServicesListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun ServicesListFragment.servicesPollingJob(scope: CoroutineScope) {
    while (true) {
        val isActive = scope.isActive
        if (!isActive) {
            break
        }

        val destId = navController.currentDestination?.id
        val isServicesList = destId == R.id.servicesListFragment
        if (!isServicesList) {
            break
        }

        updateLocationWork()

        // Leaving the screen is noticed only after this wait.
        delay(60000L)
    }
}
