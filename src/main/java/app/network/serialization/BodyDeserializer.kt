/*
 * Converts HTTP bodies to and from objects with kotlinx JSON. It first offers each registered
 * serialization extension a chance and only then falls back to a plain string decode or encode.
 * The extension list is built once per instance from extensionProviders with the same Json. Both
 * directions walk that list in order and stop at the first extension that yields a result.
 */
package app.network.serialization

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.withCharsetIfNeeded
import io.ktor.serialization.JsonConvertException
import io.ktor.serialization.kotlinx.guessSerializer
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readText
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class BodyDeserializer(
    private val serializerModule: Json,
) {
    /**
     * Providers that return null for this Json are dropped, so converters holds only usable
     * extensions.
     */
    private val converters = extensionProviders.mapNotNull { it.extension(serializerModule) }

    suspend fun deserializeBody(
        charset: Charset,
        typeInfo: TypeInfo,
        input: ByteReadChannel,
    ): Any? {
        // The flow is cold and sequential: the extensions read the same channel in turn, and the
        // search stops at the first non-null value or once the channel is fully consumed.
        val fromConverters = converters.asFlow()
            .map { it.deserialize(charset, typeInfo, input) }
            .firstOrNull { it != null || input.isClosedForRead }
        // A closed channel ends the call even with a null result; the fallback runs only when no
        // extension produced a value and bytes remain.
        if (fromConverters != null || input.isClosedForRead) return fromConverters

        // Resolved outside the try, so a missing serializer surfaces as its own exception, not as
        // JsonConvertException.
        val serializer = serializerModule.serializersModule.serializerForTypeInfo(typeInfo)

        val byteStream: ByteReadPacket = input.readRemaining(Long.MAX_VALUE)

        try {
            val charStream = byteStream.readText(charset)
            return serializerModule.decodeFromString(serializer, charStream)
        } catch (cause: Throwable) {
            // Any failure in text decoding or JSON parsing, not only SerializationException, is
            // rethrown as JsonConvertException with the cause kept.
            throw JsonConvertException("Illegal input: ${cause.message}", cause)
        }
    }


    suspend fun serializeBody(
        registry: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        body: Any?,
    ): OutgoingContent? {
        // Each extension goes through ContentNegotiationCollector, which emits one nullable
        // content per extension; firstOrNull keeps the first non-null one and stops collecting
        // there.
        val fromConverters = object : Flow<OutgoingContent?> {
            override suspend fun collect(collector: FlowCollector<OutgoingContent?>) {
                converters.asFlow().collect(
                    ContentNegotiationCollector(collector, registry, charset, typeInfo, body)
                )
            }
        }.firstOrNull { it != null }
        if (fromConverters != null) return fromConverters

        val serializer = try {
            serializerModule.serializersModule.serializerForTypeInfo(typeInfo)
        } catch (e: SerializationException) {
            // When the declared type has no serializer, one is guessed from the runtime value of
            // body.
            guessSerializer(body, serializerModule.serializersModule)
        }
        // The cast is needed because the resolved serializer's type is unknown here.
        @Suppress("UNCHECKED_CAST")
        val stringValue: String = serializerModule.encodeToString(serializer as KSerializer<Any?>, body)

        return TextContent(stringValue, registry.withCharsetIfNeeded(charset))
    }
}
