// Shortened name of kotlinx.coroutines.flow's internal start/catch flows (R8 merged onStart's and catch's flow classes
// into one k): k(action, flow) is flow.onStart(action), k(flow, action) is flow.catch(action).
package k8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class k<T> private constructor(flow: Flow<T>) : Flow<T> by flow {
    constructor(action: suspend FlowCollector<T>.() -> Unit, flow: Flow<T>) : this(flow.onStart(action))

    constructor(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : this(flow.catch(action))
}
