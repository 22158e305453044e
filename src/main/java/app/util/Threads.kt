package app.util

import android.os.Looper

/** The main-thread check ActionRunnable's kind 1 makes before it changes the connectivity state. */
object Threads {
    @JvmStatic
    fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "You must call this method on the main thread" }
    }
}
