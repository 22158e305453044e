/*
 * Publishes true while at least one network with the internet capability is known, and false once
 * none is left. Watching starts when the LiveData gains an active observer and stops when it loses
 * the last one. Changes arrive through networkChanged, and the new value is delivered on the main
 * thread.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import java.util.HashSet

class NetworkMonitorViewModel(context: Context) : LiveData<Boolean>() {
        private val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        /**
         * The set keeps its entries between onInactive and the next onActive.
         */
        val networks = HashSet<Network>()
        private lateinit var networkCallback : ConnectivityCallback
        override fun onActive() {
            // A new callback is made on each activation; the same instance is unregistered in
            // onInactive, which LiveData calls only after onActive.
            networkCallback = ConnectivityCallback(this)
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, this.networkCallback)
        }

        override fun onInactive() {
            connectivityManager.unregisterNetworkCallback(this.networkCallback)
        }

        /** A network with internet came ([available]) or went: online while any is left. */
        fun networkChanged(network: Network, available: Boolean) {
            if (available) networks.add(network) else networks.remove(network)
            // postValue may be called from any thread; observers get the result on the main
            // thread.
            postValue(networks.isNotEmpty())
        }
}
