package app.measurement

/** The measurement component: its service and the refresh that applies a changed collection state. */
class MeasurementComponent(@JvmField val service: Any, private val onRefresh: Runnable) {
    fun refreshDataCollection() {
        onRefresh.run()
    }
}
