/*
 * Wraps any throwable in an ErrorStateB and emits it to the collector it was built with.
 */
package app.remote

import app.storage.ErrorStateB
import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitter(private val mode: Int, private val collector: FlowCollector<ErrorStateB>) {
    suspend operator fun invoke(t: Throwable) {
        collector.emit(
            ErrorStateB(t),
        )
    }
}
