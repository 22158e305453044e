package app.ui.handlers

import ir.velbezo.app.ui.fragments.LocationPermissionFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun LocationPermissionFragment.locationPermissionDelayJob() {
    // Waits 500 ms first; if cancelled during the wait, no permission request is made.
    delay(500L)
    requestLocationPermission()
}

/**
 * The coroutine LocationPermissionFragment launches when a denied permission may still be asked for: runs
 * locationPermissionDelayJob on the fragment (the second argument, a completion, is not used).
 */
internal class LocationPermissionDelayJob(
    private val fragment: LocationPermissionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fragment.locationPermissionDelayJob() }).startCoroutineUninterceptedOrReturn(continuation)
}
