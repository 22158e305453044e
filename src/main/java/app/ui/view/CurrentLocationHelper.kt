package app.ui.view

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/** One fresh GPS fix (LocationFetchContinuation, from API 30): the fix, or null when none comes, goes to the consumer. */
object CurrentLocationHelper {
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun requestCurrentLocation(locationManager: LocationManager, executor: Executor, consumer: Consumer<Location?>) {
        LocationManagerCompat.getCurrentLocation(
            locationManager, LocationManager.GPS_PROVIDER, null as CancellationSignal?, executor, consumer
        )
    }
}
