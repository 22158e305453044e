package app.dispatch

import android.content.Intent
import android.graphics.Typeface
import app.backcallback.HostActivity

/** Told the font once it is loaded (DispatchTask tag 4). */
fun interface TypefaceCallback {
    fun onFontRetrieved(typeface: Typeface)
}

/** Given an intent to handle (DispatchTask tag 9). */
fun interface IntentReceiver {
    fun receive(intent: Intent)
}

/** The work whose result DispatchTask tag 10 hands to a ResultCompleter. */
fun interface ResultSupplier<T> {
    fun call(): T
}

/** Takes a work's result or its failure (DispatchTask tags 3 and 10). */
interface ResultCompleter<T> {
    fun setResult(result: T)
    fun setException(e: Exception)
}

/** Told a value (DispatchTask tag 6 hands it the activity, on the activity's executor). */
fun interface ValueListener<T> {
    fun onValue(value: T)
}

/** Hands value to listener when run (DispatchTask tag 6 runs it on HostActivity's executor). */
class ValueCallbackRunnable(
    private val listener: ValueListener<HostActivity>,
    private val kind: Int,
    private val value: HostActivity
) : Runnable {
    override fun run() {
        listener.onValue(value)
    }
}
