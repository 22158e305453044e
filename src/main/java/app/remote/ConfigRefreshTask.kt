package app.remote

import app.flow.CoroutineInterface
import app.storage.NullState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class ConfigRefreshTask(private val scope: Channel<Any>) : CoroutineInterface {
    /**
     * The collector is ignored; the only effect is sending NullState.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {

        scope.send(NullState.INSTANCE)
    }

}
