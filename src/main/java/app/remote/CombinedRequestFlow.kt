/*
 * Runs LoginCall inside a flow with the repository's network, the given uri and the optional
 * registration body, then combines that flow through k8.k with EmitResultCoroutine and
 * FlowErrorMapper. Each response collected from the result goes to DriverLoadAction, which sends
 * the matching state to the same collector.
 */
package app.remote

import app.auth.LoginCall
import app.flow.FlowBuilder
import app.ui.flow.SuspendFlow
import remote.dto.models.DriverBasicProfileRegisterBody

internal suspend fun CombinedRequestFlow(
    repository: app.auth.LoginService,
    request: DriverBasicProfileRegisterBody?,
    uri: String,
    collector: kotlinx.coroutines.channels.ProducerScope<Any>,
) {
    val requestFlow = FlowBuilder
        .flowOn(
            SuspendFlow {
                LoginCall(
                    uri = uri,
                    network = repository.network,
                    request = request
                )
            },
            h8.N_2.c,
        )
    val firstFlow = k8.k({ EmitResultCoroutine(collector) }, requestFlow)
    val secondFlow = k8.k(firstFlow, { FlowErrorMapper(collector) })
    FlowBuilder.collectRequests(secondFlow) { response ->
        DriverLoadAction(
            response = response,
            collector = collector
        )
    }
}
