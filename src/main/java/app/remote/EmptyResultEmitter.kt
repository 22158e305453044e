package app.remote

import kotlinx.coroutines.channels.ProducerScope

/**
 * Null is the empty result; send suspends while the channel is full.
 */
suspend fun EmptyResultEmitter(flowCollector: ProducerScope<Any?>) {
    //ارسال مقدار تهی به کانال
    flowCollector.send(null)
}
