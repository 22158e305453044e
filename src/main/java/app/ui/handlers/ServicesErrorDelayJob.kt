/*
 * Cancels job if set, waits three seconds, then logs out through errorHandler with the given
 * context.
 */
package app.ui.handlers

import android.content.Context
import ir.velbezo.app.ui.fragments.ServicesListFragment
import kotlinx.coroutines.delay

internal suspend fun ServicesListFragment.servicesErrorDelayJob(context: Context) {
    val exception = null
    job?.cancel(exception)

    delay(3000L)
    errorHandler.logout(context)
}
