package app.remote

import app.flow.CoroutineInterface
import app.storage.ObjectStateE
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class ScopeRefreshTask(private val scope: kotlinx.coroutines.channels.SendChannel<Any>) : CoroutineInterface {
    /**
     * The collector is ignored; the only effect is sending ObjectStateE.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {

        scope.send(ObjectStateE.INSTANCE)
    }

    /** The same start step where the chain passes no collector (RequestSetupCollector's onStart). */
    suspend operator fun invoke() = scope.send(ObjectStateE.INSTANCE)

}
