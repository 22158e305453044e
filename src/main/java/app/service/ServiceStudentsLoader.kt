package app.service

import app.remote.ServiceTimerViewModel
import app.tokensync.UiEventCollector
import ir.velbezo.app.ui.ServiceDetailsActivity
import kotlin.coroutines.cancellation.CancellationException

/**
 * Collects the flow from [ServiceTimerViewModel.requestService] into a [UiEventCollector],
 * logging any exception other than cancellation instead of rethrowing it.
 */
class ServiceStudentsLoader(
    private val repository: ServiceTimerViewModel,
    private val serviceId: String,
    private val year: Int,
    private val token: String,
    private val activity: ServiceDetailsActivity
) {
    suspend operator fun invoke() {
        // Any exception from building or collecting the flow, other than cancellation, is printed
        // and swallowed, so callers never see a failure.
        try {
            // year is sent as its decimal text form.
            val flow = repository.requestService(
                token,
                serviceId,
                year.toString()
            )
            flow.collect(UiEventCollector(activity, 9, repository))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            println("getServiceStudents Exception: $e")
        }
    }
}
