package app.monitor

/** The last known connectivity and who is told of a change (ActionRunnable's kind 1). */
class ConnectivityMonitor(@JvmField val listener: Any) {
    @JvmField
    var isConnected: Boolean = false
}
