/*
 * Emits the shared ObjectStateH.INSTANCE to the given collector each time it is invoked.
 */
package app.remote

import app.storage.ObjectStateH
import kotlinx.coroutines.flow.FlowCollector

class StateEmitter2(private val collector: FlowCollector<ObjectStateH>) {

    suspend operator fun invoke() {
        collector.emit(ObjectStateH.INSTANCE)
    }
}
