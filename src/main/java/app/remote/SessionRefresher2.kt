/*
 * Builds a session refresh call from the view model's auth session, endpoint and method, and runs
 * it as a flow on Dispatchers.IO. It chains TokenRefreshCollector and an error callback into
 * ErrorHandler with code 6, then collects through ServiceRefreshCoroutine, all feeding
 * targetCollector.
 */
package app.remote

import app.auth.SessionRefreshCall
import app.ui.flow.FlowBlock
import app.flow.FlowBuilder
import app.flow.FlowChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope

suspend fun SessionRefresher2(
    source: VehicleViewModel,
    endpoint: String,
    method: String,
    targetCollector: ProducerScope<Any?>
) {

    //ساخت درخواست تمدید توکن
    val session_refresh_call = SessionRefreshCall(method, source.authSession, endpoint)

    val session_refresh_flow = FlowBuilder.flowOn(FlowBlock(session_refresh_call), Dispatchers.IO)

    FlowBuilder.collect(
        FlowChain(
            FlowChain(TokenRefreshCollector(targetCollector), session_refresh_flow),
            { _, cause -> ErrorHandler(targetCollector, cause, 6) }
        ),
        ServiceRefreshCoroutine(targetCollector)
    )

}
