/*
 * Answers one-off questions about the current connection by reading the system services each time
 * a method is called: whether the active network is Wi-Fi or cellular, whether it is Wi-Fi, and
 * which mobile generation the data connection uses. No result is cached between calls.
 */
package app.network

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

object NetworkUtils {

    private val _isNetworkConnected = MutableLiveData(false)

    @SuppressLint("MissingPermission")
    @Suppress("deprecation")
    fun isNetworkConnected(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network, or no capabilities for it, counts as not connected.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val caps = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // True for Wi-Fi or cellular transport; a network that has only some other transport, such
        // as Ethernet, returns false.
        val isWifiConnected = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
       if (isWifiConnected)
           return true
        return false

    }

    /**
     * Unlike isNetworkConnected, only Wi-Fi transport counts here, so a cellular-only connection
     * gives false.
     */
    fun isWifiConnected(context: Context): Boolean{
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val caps = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            return true
        return false
    }



    /**
     * Returns null without the READ_PHONE_STATE permission, before the telephony service is
     * touched.
     */
    fun getNetworkGeneration(context: Context): NetworkGeneration? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkType = telephonyManager.dataNetworkType
        // Each known data network type maps to one generation; IWLAN maps to FOUR_G. Any type not
        // listed, including an unknown type, gives null.
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS -> NetworkGeneration.TWO_G
            TelephonyManager.NETWORK_TYPE_EDGE -> NetworkGeneration.TWO_G
            TelephonyManager.NETWORK_TYPE_UMTS -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_CDMA -> NetworkGeneration.TWO_G
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_EVDO_A -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_1xRTT -> NetworkGeneration.TWO_G
            TelephonyManager.NETWORK_TYPE_HSDPA -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_HSUPA -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_HSPA -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_IDEN -> NetworkGeneration.TWO_G
            TelephonyManager.NETWORK_TYPE_EVDO_B -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_LTE -> NetworkGeneration.FOUR_G
            TelephonyManager.NETWORK_TYPE_EHRPD -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_GSM -> NetworkGeneration.TWO_G
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkGeneration.THREE_G
            TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkGeneration.FOUR_G
            TelephonyManager.NETWORK_TYPE_NR -> NetworkGeneration.FIVE_G
            else -> null
        }
    }
}
