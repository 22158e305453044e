package app.runnable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n
import ir.velbezo.app.ui.MainActivity

/**
 * A step run later for its owner; [kind] selects it. Kind 18 (BackCallbackDispatcher kind 0 runs it when a back
 * gesture is cancelled): each back-stack listener of the FragmentManager hears the cancel. Kind 21 (MainActivityRefreshJob,
 * once location is allowed and on): a MainActivity still on the location-permission destination leaves it.
 */
class IndexedRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        if (kind == 18) {
            for (listener in (target as FragmentManager).n) {
                listener.onBackStackChangeCancelled()
            }
        }
        if (kind == 21) {
            val activity = target as MainActivity
            if (activity.navController().currentDestination?.id == LOCATION_DESTINATION) {
                activity.onLocationReady()
            }
        }
    }

    private companion object {
        /** The location-permission destination of MainActivity's nav graph (as BackCallbackDispatcher reads it). */
        const val LOCATION_DESTINATION = 2131428169
    }
}
