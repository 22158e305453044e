package app.measurement

import android.util.Log

/**
 * The measurement service's data-collection state (ActionRunnable's kind 3): the default set by the
 * host, which the effective state follows (on when none is set), and the service's logger.
 */
class MeasurementService(@JvmField val logger: MeasurementLogger) {
    @JvmField
    var defaultDataCollection: Boolean? = null

    fun isDataCollectionEnabled(): Boolean = defaultDataCollection != false

    companion object {
        @JvmStatic
        fun checkInitialized(logger: MeasurementLogger?) {
            checkNotNull(logger) { "Component not created" }
        }
    }
}

/** The service's log channels. */
class MeasurementLogger {
    @JvmField
    val debugChannel = Channel(Log.DEBUG)

    @JvmField
    val warningChannel = Channel(Log.WARN)

    class Channel(private val priority: Int) {
        fun logValue(value: Any?, message: String) {
            Log.println(priority, "Measurement", "$message $value")
        }

        fun logValues(first: Any?, second: Any?, message: String) {
            Log.println(priority, "Measurement", "$message $first $second")
        }
    }
}
