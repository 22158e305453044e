package app.logging

import android.util.Log

/** The app's log: a tag, then the message at its level (only error is used). */
object AppLogger {
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(val tag: String) {
        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
