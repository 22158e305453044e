package app.measurement

import android.util.Log

/**
 * The measurement service's data-collection state (ActionRunnable's kind 3): the default set by the
 * host, which the effective state follows (on when none is set), and the service's logger. TaggedDelegate's session
 * kinds also read its core, its stored session values (preferences) and its event sink (events).
 */
class MeasurementService(@JvmField val logger: MeasurementLogger) {
    @JvmField
    var defaultDataCollection: Boolean? = null

    /** The measurement core (a MeasurementCore). */
    @JvmField
    var core: Any? = null
    private val preferences = MeasurementPreferences()
    private val events = MeasurementEvents()

    fun isDataCollectionEnabled(): Boolean = defaultDataCollection != false

    fun logger(): MeasurementLogger = logger

    fun preferences(): MeasurementPreferences = preferences

    fun events(): MeasurementEvents = events

    /** The service's calls run on its worker thread; this stand-in has no thread check. */
    fun checkOnWorkerThread() {}

    fun checkInitialized() = checkInitialized(logger)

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

    @JvmField
    val verbose = Channel(Log.VERBOSE)

    @JvmField
    val error = Channel(Log.ERROR)

    fun isLoggable(priority: Int): Boolean = Log.isLoggable("Measurement", priority)

    class Channel(private val priority: Int) {
        fun log(message: String) {
            Log.println(priority, "Measurement", message)
        }

        fun logWithValue(value: Any?, message: String) = logValue(value, message)

        fun logValue(value: Any?, message: String) {
            Log.println(priority, "Measurement", "$message $value")
        }

        fun logValues(first: Any?, second: Any?, message: String) {
            Log.println(priority, "Measurement", "$message $first $second")
        }
    }
}

/** The session values the service stores: whether a new session is due, the last event's time, the session id, rollouts. */
class MeasurementPreferences {
    @JvmField
    val startNewSession = java.util.concurrent.atomic.AtomicBoolean(false)

    @JvmField
    val sessionTimestamp = java.util.concurrent.atomic.AtomicLong(0L)

    @JvmField
    val sessionId = java.util.concurrent.atomic.AtomicLong(0L)

    @JvmField
    val featureRollouts = java.util.concurrent.atomic.AtomicReference<String?>(null)

    /** Whether more than 30 minutes passed since the last event's time. */
    fun isSessionExpired(timestamp: Long): Boolean = timestamp - sessionTimestamp.get() > 30 * 60 * 1000L
}

/** The service's event sink: user properties and events as the session start sets and logs them. */
class MeasurementEvents {
    @JvmField
    val userProperties = HashMap<String, Any?>()

    fun setUserProperty(timestamp: Long, value: Any?, origin: String, name: String) {
        userProperties[name] = value
    }

    fun logEvent(timestamp: Long, parameters: android.os.Bundle, origin: String, name: String) {
        Log.d("Measurement", "Logging event $origin $name $parameters")
    }
}
