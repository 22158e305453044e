package app.ui.handlers

import ir.velbezo.app.ui.fragments.LocationPermissionFragment
import kotlinx.coroutines.delay

internal suspend fun LocationPermissionFragment.locationPermissionDelayJob() {
    // Waits 500 ms first; if cancelled during the wait, no permission request is made.
    delay(500L)
    requestLocationPermission()
}
