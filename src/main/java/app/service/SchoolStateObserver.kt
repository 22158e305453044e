/*
 * Collects the states from a push request and reacts only to EmptyStateB by running
 * SchoolServiceErrorCleanup; EmptyStateC and any other state are ignored.
 */
package app.service

import app.storage.PairStateBase as EmptyStateA
import app.storage.EmptyStateB
import app.storage.EmptyStateC
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SchoolStateObserver(private val activity: SchoolServicePerformActivity) : FlowCollector<EmptyStateA> {

    override suspend fun emit(value: EmptyStateA) {
        // The when is a statement with no else, so a state of any other type passes through
        // without effect.
        when (value) {
            is EmptyStateC -> {
            }

            is EmptyStateB -> {
                // Cleanup touches the UI, so it runs on the main dispatcher
                withContext(Dispatchers.Main) {
                    // The cleanup gets null as its second argument and is driven by a direct
                    // invokeSuspend call rather than a separate launch, so emit returns only after
                    // it finishes.
                    SchoolServiceErrorCleanup(activity, null).invokeSuspend(Unit)
                }
            }
        }
    }
}
