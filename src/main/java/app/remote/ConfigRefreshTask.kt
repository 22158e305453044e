package app.remote

import app.flow.CoroutineInterface
import app.storage.RefreshState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class ConfigRefreshTask(private val scope: Channel<Any>) : CoroutineInterface {
    /**
     * The collector is ignored; the only effect is sending RefreshState.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {

        scope.send(RefreshState)
    }

}
