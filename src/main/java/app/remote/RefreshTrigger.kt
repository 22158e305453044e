package app.remote

import app.storage.RegionsLoadingState
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action that publishes [RegionsLoadingState] into the regions state.
 */
class RefreshHandler(
    private val viewModel: ServiceDetailsViewModel
) : suspend (FlowCollector<HttpResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<HttpResponse>) {
        // This emits on the view model's regions state, not the collector, so observers see
        // loading before the request starts.
        viewModel.eventChannel.emit(RegionsLoadingState)
    }
}
