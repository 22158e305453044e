package app.remote

import app.storage.InquiryStarted
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** InquiryFlowCollector's start step: sends [InquiryStarted] before the device details go out. */
class InquiryStartHandler(private val channel: ProducerScope<Any>) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(collector: FlowCollector<*>) {
        channel.send(InquiryStarted)
    }
}
