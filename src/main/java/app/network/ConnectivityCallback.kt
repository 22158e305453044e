package app.network

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A network callback and the monitor it reports to (ActionRunnable's kind 1 posts its reports): a NetworkMonitorViewModel
 * learns of each network with internet that comes (once its probe reached the probe host) and goes.
 */
open class ConnectivityCallback(@JvmField val monitor: Any) : ConnectivityManager.NetworkCallback() {
    /** A network came: a monitor's probe (probeNetwork, off the main thread) tells whether it reaches the internet. */
    override fun onAvailable(network: Network) {
        val viewModel = monitor as? NetworkMonitorViewModel ?: return
        CoroutineScope(Dispatchers.IO).launch { network.probeNetwork(viewModel) }
    }

    override fun onLost(network: Network) {
        (monitor as? NetworkMonitorViewModel)?.networkChanged(network, false)
    }
}
