package app.runnable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n

/**
 * A step run later for its owner; [kind] selects it. Only kind 18 is built (BackCallbackDispatcher kind 0 runs it
 * when a back gesture is cancelled): each back-stack listener of the FragmentManager hears the cancel.
 */
class IndexedRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        if (kind == 18) {
            for (listener in (target as FragmentManager).n) {
                listener.onBackStackChangeCancelled()
            }
        }
    }
}
