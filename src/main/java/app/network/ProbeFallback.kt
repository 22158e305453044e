package app.network

import android.net.Network

/**
 * The step probeNetwork takes on the main thread once a socket of this network reached the probe
 * host: the monitor counts the network as one with internet.
 */
fun Network.probeFallback(viewModel: NetworkMonitorViewModel) {
    viewModel.networkChanged(this, true)
}
