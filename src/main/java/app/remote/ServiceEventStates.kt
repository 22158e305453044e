package app.remote

import app.storage.ErrorState
import app.storage.LoadingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start and failure steps of S5's requests (SubmitFormFlow's onStart/catch blocks, sendRequest's
 * onStart/onCompletion), as ServiceEventObserver reads them: LoadingState first; a request that failed without an
 * answer gives ErrorState "unknownError".
 */
internal suspend fun ServiceEventFlow(scope: FlowCollector<Any>) = scope.emit(LoadingState.INSTANCE)

internal suspend fun ServiceErrorFlow(scope: FlowCollector<Any>, @Suppress("UNUSED_PARAMETER") cause: Throwable) =
    scope.emit(ErrorState("unknownError"))

internal suspend fun onRequestStart(onState: FlowCollector<Any>) = ServiceEventFlow(onState)

internal suspend fun onRequestCompletion(onState: FlowCollector<Any>, cause: Throwable?) {
    if (cause != null && cause !is CancellationException) ServiceErrorFlow(onState, cause)
}
