package app.network

import android.net.ConnectivityManager
import android.net.Network

/**
 * A network callback and the monitor it reports to (ActionRunnable's kind 1 posts its reports): a NetworkMonitorViewModel
 * learns of each network with internet that comes and goes.
 */
open class ConnectivityCallback(@JvmField val monitor: Any) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        (monitor as? NetworkMonitorViewModel)?.networkChanged(network, true)
    }

    override fun onLost(network: Network) {
        (monitor as? NetworkMonitorViewModel)?.networkChanged(network, false)
    }
}
