/*
 * Adapts serializeBody's search over serialization extensions by emitting, for each extension,
 * either streaming content or null, and the downstream collector decides whether to keep looking.
 */
package app.network.serialization

import io.ktor.http.ContentType
import io.ktor.http.content.ChannelWriterContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.withCharsetIfNeeded
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset
import kotlin.text.Charsets

class ContentNegotiationCollector(
  private val downstream: FlowCollector<OutgoingContent?>,
  private val registry: ContentType,
  private val charset: Charset,
  private val typeInfo: TypeInfo,
  private val body: Any?
) : FlowCollector<SerializationExtension> {
    override suspend fun emit(value: SerializationExtension) {
    // Every extension is treated as a JsonSerializationExtension; any other kind fails this cast
    // with ClassCastException.
    val call = value as JsonSerializationExtension
    // Only UTF-8 bodies of type Flow are streamed by the extension
    val convertedFlow =
      if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
        // The serializer is resolved for the Flow's element type, because items are written one by
        // one.
        val elementType = TypeInfoUtils.elementTypeInfo(typeInfo)
        val serializer = call.format.serializersModule.serializerForTypeInfo(elementType)
        // The writer lambda runs only when the content is written out, using the captured body.
        ChannelWriterContent(
          { call.writeFlow(this, body, serializer, charset) },
          registry.withCharsetIfNeeded(charset)
        )
      } else null
    downstream.emit(convertedFlow)
  }
}
