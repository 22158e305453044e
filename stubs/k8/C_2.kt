// Shortened name of the kotlinx.coroutines.flow facades (StateFlowKt, ChannelFlowKt): a = MutableStateFlow(value),
// f = channelFlow(block).
package k8

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow

object C_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(value: Any?): MutableStateFlow<T> = MutableStateFlow(value) as MutableStateFlow<T>

    @JvmStatic
    fun <T> f(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = channelFlow(block)
}
