/*
 * Emits the single ObjectStateH.INSTANCE value into the given collector.
 */
package app.remote

import app.storage.ObjectStateH
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectFlow(collector: FlowCollector<Any>) {
    collector.emit(ObjectStateH.INSTANCE)
}
