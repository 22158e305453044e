package app.remote

import app.storage.FailureState
import app.storage.ListState
import app.storage.RegionsErrorState
import app.storage.RegionsLoadedState
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

/**
 * Maps HTTP responses into the view model's states.
 *
 * @param mode `0` writes into the regions state, any other value into the list state.
 */
class ResponseMapper(
    private val viewModel: ServiceDetailsViewModel,
    private val mode: Int
) : FlowCollector<HttpResponse> {

    /**
     * On a 2xx status the body is parsed as `List<JsonObject>`:
     * - `0`: emits [RegionsLoadedState], or [RegionsErrorState] on failure.
     * - Other: sets [ListState], or [FailureState] on failure.
     */
    suspend fun handleResponse(response: HttpResponse) {
        // Mode 0 emits into regionsState and may suspend. Any other mode assigns listState.value,
        // which never suspends and replaces the previous value.
        when (mode) {
            0 -> {
                // A status outside 200..299 sends the error state and returns without reading the
                // body.
                if (response.status.value !in 200..299) {
                    viewModel.eventChannel.emit(RegionsErrorState("unknownError"))
                    return
                }
                val target = viewModel.eventChannel
                // A body that does not parse as a list throws here, and no error state is set.
                val value = response.body<List<JsonObject>>()
                target.emit(RegionsLoadedState(value))
            }
            else -> {
                if (response.status.value !in 200..299) {
                    viewModel.loadingStateChannel.value = FailureState("unknownError")
                    return
                }
                val target = viewModel.loadingStateChannel
                val value = response.body<List<JsonObject>>()
                target.value = ListState(value)
            }
        }
    }

    /**
     * Delegating lets this mapper be passed directly wherever a FlowCollector of responses is
     * expected.
     */
    override suspend fun emit(value: HttpResponse) {
        cps<Any?> { parseResponse(value, it) }
    }

    /**
     * handleResponse in its frame, CheckContinuation (which keeps the state flow the answer goes to, and re-enters here
     * with itself when the body's read resumes); LoadContinuation is a second copy of that frame.
     */
    fun parseResponse(response: Any?, completion: Continuation<Any?>): Any? {
        val resumed = completion is CheckContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as CheckContinuation else CheckContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE
        else frame.flowState = if (mode == 0) viewModel.eventChannel else viewModel.loadingStateChannel
        return frameStep(frame, resumed, frame.input) { handleResponse(response as HttpResponse) }
    }
}
