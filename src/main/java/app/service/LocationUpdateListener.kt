package app.service

import android.location.Location
import android.location.LocationListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * LocationFetchContinuation's GPS updates before API 30: the first fix resumes [continuation] (once; a continuation
 * already resumed or cancelled is left alone). The caller removes the updates when it is cancelled.
 */
class LocationUpdateListener(private val continuation: CancellableContinuation<Location?>) : LocationListener {
    override fun onLocationChanged(location: Location) {
        if (continuation.isActive) {
            continuation.resume(location)
        }
    }
}
