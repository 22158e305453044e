/*
 * Checks that this network can really reach a server by opening a TCP connection through the
 * network's own socket factory. Only on success does it switch to the main thread and call
 * probeFallback with the view model; any IOException is logged and stops the check.
 */
package app.network

import android.net.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.net.InetSocketAddress

// extension function on Network that probes connectivity
suspend fun Network.probeNetwork(viewModel: NetworkMonitorViewModel) {

        val factory = socketFactory
        try {
            Timber.tag("MyTagConnectionManager").d("Checking internet access")
            val socket = factory.createSocket() ?: throw IOException("Socket is null.")
            // Port 443, with a connect timeout of 1500 ms; a slower connect throws
            // SocketTimeoutException, which is an IOException.
            socket.connect(ApiProvider.addressOf("connectivity.example", 443), 1500)
            socket.close()
            Timber.tag("MyTagConnectionManager").d("Internet access available")
        } catch (e: IOException) {
            Timber.tag("MyTagConnectionManager").e("No internet access: $e")
            return
        }

        // The switch to the main thread happens only after the socket has been closed.
        withContext(Dispatchers.Main) {
            probeFallback(viewModel)
        }
}
