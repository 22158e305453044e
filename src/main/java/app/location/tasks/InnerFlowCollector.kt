/*
 * Wraps a suspending block and runs it once per invoke call.
 */
package app.location.tasks

import kotlinx.coroutines.CoroutineScope

class InnerFlowCollector(
    private val block: suspend () -> Any?
) {
    suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
