package app.listener

/** Told when the connectivity ConnectivityMonitor holds changes (ActionRunnable's kind 1). */
fun interface ConnectivityListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
