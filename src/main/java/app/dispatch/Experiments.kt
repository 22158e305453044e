package app.dispatch

import android.util.Log
import java.util.Date

/** An experiment to mark active (DispatchTask tag 7). */
class ExperimentHolder(
    @JvmField val experimentId: String,
    @JvmField val variantId: String,
    @JvmField val triggerEvent: String,
    @JvmField val experimentStartTimeMillis: Long,
    @JvmField val triggerTimeoutMillis: Long,
    @JvmField val timeToLiveMillis: Long
) {
    override fun toString() = "ExperimentHolder(experimentId=$experimentId, variantId=$variantId)"
}

/** What an experiment is reported as. */
class ExperimentInfo(
    @JvmField val experimentId: String,
    @JvmField val variantId: String,
    @JvmField val triggerEvent: String,
    @JvmField val startTime: Date,
    @JvmField val triggerTimeoutMillis: Long,
    @JvmField val timeToLiveMillis: Long
)

/** Holds the reporter that DispatchTask tag 7 reports an active experiment to. */
class ExperimentSink(@JvmField val experimentReporter: ExperimentReporter)

fun interface ExperimentReporter {
    @Throws(ExperimentException::class)
    fun reportActive(info: ExperimentInfo)
}

/** The reporter's failure, which DispatchTask tag 7 logs and swallows. */
class ExperimentException(message: String?) : Exception(message)

object ExperimentLog {
    fun debug(message: String) {
        Log.d("FIAM.Headless", message)
    }
}
