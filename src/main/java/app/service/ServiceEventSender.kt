/*
 * Sends a service event for a school or organization service and feeds the response flow to
 * ServiceEventObserver. ServiceEventSender packages the arguments so the call can be started as a
 * suspend block.
 */
package app.service

import ir.velbezo.app.ui.ServiceEventActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.remote.SendRequest
import app.remote.SubmitFormFlow

suspend fun serviceEventSender(vmId: String, activity: ServiceEventActivity, serviceId: Int, nowDate: String, nowTime: String) {
    // Only School (observer mode 0) and Organization (mode 1) are handled, and any other vmId
    // returns without sending. flowOn(Dispatchers.IO) runs the request block on IO while
    // collection stays in the caller's context.
    if (vmId == "School") {
        flow(SubmitFormFlow(activity.serviceEventViewModel, serviceId.toString(), nowDate, nowTime, activity.token, null)).flowOn(Dispatchers.IO).collect(
            ServiceEventObserver(activity, 0))
    } else if (vmId == "Organization") {
        flow(SendRequest(activity.serviceEventViewModel, serviceId.toString(), nowDate, nowTime, activity.token, null)).flowOn(Dispatchers.IO).collect(
            ServiceEventObserver(activity, 1))
    }
}

/** The launch block ServiceEventActivity.requestServiceEvent starts: runs serviceEventSender. */
class ServiceEventSender(
    private val vmId: String, private val activity: ServiceEventActivity, private val serviceId: Int,
    private val nowDate: String, private val nowTime: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = serviceEventSender(vmId, activity, serviceId, nowDate, nowTime)
}
