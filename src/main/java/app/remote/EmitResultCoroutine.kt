package app.remote

import app.storage.NullStateD
import kotlinx.coroutines.channels.ProducerScope

/** The basic profile register chain's start (CombinedRequestFlow): sends NullStateD, no driver yet, before the request. */
internal suspend fun EmitResultCoroutine(collector: ProducerScope<Any>) {
    collector.send(NullStateD.INSTANCE)
}
