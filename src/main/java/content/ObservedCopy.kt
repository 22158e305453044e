package content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close

/**
 * The body of ChannelUtils.writeChannel's writer: copies [source] into the writer's channel, telling
 * [listener] the bytes sent so far and the total ([length], -1 when unknown) after each chunk; the
 * writer's channel closes with the source's cause. An empty body is reported once.
 */
internal suspend fun WriterScope.copyObserved(
    length: Long?,
    source: ByteReadChannel,
    listener: suspend (Long, Long) -> Unit,
) {
    val buffer = ByteArray(4096)
    val total = length ?: -1L
    var sent = 0L
    while (!source.isClosedForRead) {
        val read = source.readAvailable(buffer, 0, buffer.size)
        if (read <= 0) continue
        channel.writeFully(buffer, 0, read)
        sent += read
        listener(sent, total)
    }
    val cause = source.closedCause
    channel.close(cause)
    if (cause == null && sent == 0L) {
        listener(sent, total)
    }
}
