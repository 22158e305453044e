/*
 * Forwards values from several upstream flows to one downstream collector, with kind choosing the
 * rule. Kinds 0 to 2 pass on only non-null station, student or target values, and kind 4 drops
 * LoadingState. Every other kind, including 3 from the secondary constructor, treats the value as
 * an HttpResponse and turns its status into a result, error or not-found state. The response path
 * runs in a FetchContinuation frame so it can suspend while reading the body.
 */
package app.location.tasks

import app.storage.DataState
import app.storage.ErrorState
import app.storage.LoadingState
import app.storage.ObjectStateF
import app.storage.ResultStateA
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import remote.dto.models.CurrentStation
import remote.dto.models.CurrentStudent
import remote.dto.models.SelectedTarget
import remote.dto.models.ServiceEventModel
import kotlinx.coroutines.flow.FlowCollector
import app.remote.FetchContinuation
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation

class ServiceEventFlow(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /** The response kind (3), over a collector of any non-null state: sendRequest's collector of the request's answer. */
    @Suppress("UNCHECKED_CAST")
    constructor(downstream: FlowCollector<Any>) : this(downstream as FlowCollector<Any?>, 3)

    override suspend fun emit(value: Any?) {
        // kind selects which upstream flow this collector was created for
        when (kind) {
            0 -> {
                // The cast only checks the type. Null is dropped, and a non-null value of another
                // type throws ClassCastException.
                if ((value as CurrentStation?) != null) downstream.emit(value)
            }

            1 -> {
                if ((value as CurrentStudent?) != null) downstream.emit(value)
            }

            2 -> {
                if ((value as SelectedTarget?) != null) downstream.emit(value)
            }

            4 -> {
                // loading states are not passed on
                if ((value as DataState) !is LoadingState) downstream.emit(value)
            }

            else -> {
                // The lambda's continuation is passed to handleResponse as its completion.
                cps<Any?> { handleResponse(value, it) }
            }
        }
    }

    /**
     * The response step in its frame, FetchContinuation, which re-enters here with itself when the body's read resumes
     * (RefreshContinuation is a second copy of that frame).
     */
    fun handleResponse(response: Any?, completion: Continuation<Any?>): Any? {
        // A set top bit in label marks a frame being resumed, and that bit is cleared before
        // stepping. A fresh frame wraps the caller's completion instead.
        val resumed = completion is FetchContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as FetchContinuation else FetchContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else frame.scope = downstream as? k8.d_2
        return frameStep(frame, resumed, frame.input) { handleResponse(response as HttpResponse) }
    }

    private suspend fun handleResponse(response: HttpResponse) {
        val status = response.status.value

        when {
            // For example, 201 reads a ServiceEventModel. 503 gives internalServerError, and 403
            // or 302 gives unknownError.
            status in 200..299 -> {
                val model: ServiceEventModel = response.body()
                downstream.emit(ResultStateA(model))
            }

            status in 500..599 -> {
                downstream.emit(ErrorState("internalServerError"))
            }

            status == 401 -> {
                downstream.emit(ErrorState("invalidToken"))
            }

            status == 404 -> {
                downstream.emit(ObjectStateF.INSTANCE)
            }

            else -> {
                downstream.emit(ErrorState("unknownError"))
            }
        }
    }
}
