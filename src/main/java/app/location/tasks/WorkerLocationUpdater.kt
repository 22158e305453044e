package app.location.tasks

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker

/**
 * Starts GPS updates into [worker] (its LocationUpdateListener 0) from a context, as the worker's own tracking
 * does: every updateInterval, with no distance filter, dispatched while tracking.
 */
class WorkerLocationUpdater(private val worker: GetLocationWorker) {
    fun start(context: Context) {
        val listener = worker.locationListener ?: LocationUpdateListener(0, worker).also { worker.locationListener = it }
        worker.dispatchEnabled = true
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, worker.updateInterval, 0.0f, listener, Looper.getMainLooper())
    }
}
