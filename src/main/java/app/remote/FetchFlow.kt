/*
 * Builds a flow from an UploadRequest for the URL, session and photo body, with its upstream on
 * Dispatchers.IO, and reports into onState. SessionRefresher runs at start, onUploadCompletion
 * gets the completion cause, and each response goes to responseHandler.
 */
package app.remote

import app.auth.UploadRequest
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import remote.dto.models.UploadVehiclePhotosBody

suspend fun fetchFlow(
    viewModel: FlagViewModel,
    model: UploadVehiclePhotosBody,
    url: String,
    onState: ProducerScope<Any>
) {
    // Throws if there is no session, before any flow starts.
    val session = viewModel.session!!

    flow(UploadRequest(url, session, model))
        .flowOn(Dispatchers.IO)
        .onStart { SessionRefresher(onState)(this) }
        .onCompletion { cause -> onUploadCompletion(onState, cause) }
        .collectLatest { response: HttpResponse ->
            responseHandler(onState, response)
        }
}
