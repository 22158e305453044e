/*
 * Suspends until one device location is available, or null if none can be had. On Android R and
 * newer it hands the continuation to CurrentLocationHelper through a LocationConsumer and returns.
 * Older versions try the last known GPS fix first. Without a fix, they register a
 * LocationUpdateListener for GPS updates on the main looper and unregister it when the coroutine
 * is cancelled. Failures resume with null through deliverLocation, which drops any result once the
 * continuation has finished.
 */
package app.service

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import app.location.tasks.LocationConsumer
import app.ui.view.CurrentLocationHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal object LocationFetchContinuation {
    suspend operator fun invoke(
        activity: ir.velbezo.app.ui.SchoolServicePerformActivity,
        context: Context
    ): Location? {
        return suspendCancellableCoroutine { cont ->
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CurrentLocationHelper.requestCurrentLocation(
                        activity.locationManager(),
                        context.mainExecutor,
                        LocationConsumer(2, cont)
                    )
                    // Leaves the lambda so the older-API path below does not also run; on this
                    // path the result arrives later through the consumer.
                    return@suspendCancellableCoroutine
                }
            }.onFailure {
                deliverLocation(cont, null)
                return@suspendCancellableCoroutine
            }

            // A failed lookup, such as a missing permission, becomes null and so falls back to
            // live updates, just like having no cached fix.
            val cachedLocation = runCatching {
                activity.locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }.getOrNull()

            runCatching {
                if (cachedLocation != null) {
                    deliverLocation(cont, cachedLocation)
                } else {
                    // The same instance is kept so removeUpdates on cancellation can unregister
                    // exactly this listener.
                    val locationUpdateListener = LocationUpdateListener(cont)
                    runCatching {
                        // A minimum time of 0 ms and distance of 0 m put no throttle on updates.
                        activity.locationManager().requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            0L,
                            0F,
                            locationUpdateListener,
                            Looper.getMainLooper()
                        )
                    }.onFailure {
                        when (it) {
                            is SecurityException -> {
                                deliverLocation(cont, null)
                            }

                            else -> {
                                deliverLocation(cont, null)
                            }
                        }
                    }
                    // Stops GPS updates if the waiting coroutine is cancelled before a fix
                    // arrives.
                    cont.invokeOnCancellation {
                        activity.locationManager().removeUpdates(locationUpdateListener)
                    }
                }
            }.onFailure {
                deliverLocation(cont, null)
            }
        }
    }

    private fun deliverLocation(
        cont: CancellableContinuation<Location?>,
        location: Location?
    ) {
        // Guards against a second resume, which throws on a finished continuation; without it, a
        // late callback after cancellation or an earlier delivery would crash.
        if (!cont.isActive) {
            return
        }

        // The empty cancellation handler means nothing is released if the value lands after
        // cancellation.
        cont.resume(location) { _: Throwable -> }
    }
}
