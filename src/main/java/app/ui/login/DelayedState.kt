package app.ui.login

import android.os.Handler
import android.os.Looper

/** Holds the state ActionRunnable's kind 0 resumes. */
class StateHolder(@JvmField val state: Any)

/**
 * A state that becomes active after [delayMillis] (ActionRunnable's kind 0): active, busy while a
 * change is applied, and the timer restarted on resuming.
 */
class DelayedState(@JvmField val delayMillis: Long, @JvmField val timer: Timer) {
    @JvmField
    var active = false

    @JvmField
    var busy = false

    /** Runs [action] [delayMillis] after each restart, unless stopped. */
    class Timer(private val delayMillis: Long, private val action: Runnable) {
        private val handler = Handler(Looper.getMainLooper())
        private val tick = Runnable { if (!stopped) action.run() }

        @JvmField
        var stopped = true

        fun restart() {
            handler.removeCallbacks(tick)
            handler.postDelayed(tick, delayMillis)
        }
    }
}
