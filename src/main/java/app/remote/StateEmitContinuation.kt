/*
 * Emits RefreshEvent into stateHolder's stateFlow each time it is invoked.
 */
package app.remote

import app.storage.RefreshEvent

class StateEmitContinuation(private val stateHolder: HeaderViewModel) {

    suspend operator fun invoke() {
        stateHolder.stateFlow.emit(RefreshEvent)
    }
}
