package app.location.tasks

import android.location.Location
import androidx.core.util.Consumer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The answer of a one-off current-location request (CurrentLocationHelper): [kind] 2, LocationFetchContinuation's,
 * resumes [continuation] with the fix, or null without one; a continuation already resumed or cancelled is left alone.
 */
class LocationConsumer(
    @JvmField val kind: Int,
    @JvmField val continuation: CancellableContinuation<Location?>
) : Consumer<Location?> {
    override fun accept(location: Location?) {
        if (continuation.isActive) {
            continuation.resume(location)
        }
    }
}
