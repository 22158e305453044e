// Stands for kotlinx.coroutines.flow.SafeFlow, the flow that `flow { ... }` builds (internal in the library).
package app.ui.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow running [block] for each collector (LoadCollectionRequest, TestSender: one HTTP answer). */
class FlowBlock<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
