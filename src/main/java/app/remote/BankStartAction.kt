package app.remote

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** The bank update's start (BankFetchCoroutine's onStart): StartupStateEmitter sends its first state before the request. */
class BankStartAction(private val scope: ProducerScope<Any>) : suspend (FlowCollector<HttpResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HttpResponse>) = StartupStateEmitter(scope)()
}
