package app.network

import android.net.ConnectivityManager

/** A network callback and the monitor it reports to (ActionRunnable's kind 1 posts its reports). */
open class ConnectivityCallback(@JvmField val monitor: Any) : ConnectivityManager.NetworkCallback()
