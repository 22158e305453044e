/*
 * Encodes and decodes PushTokenBody as a one-element structure holding the required token. A
 * static block creates the single INSTANCE and its descriptor. deserialize reads until the decoder
 * reports the end, checks that the token was seen, then fills a fresh PushTokenBody through its
 * no-argument constructor and a field assignment. serialize writes the token and closes the
 * structure.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class PushTokenBodySerializer implements GeneratedSerializer {

    public static final PushTokenBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PushTokenBodySerializer pushTokenBodySerializer = new PushTokenBodySerializer();
        INSTANCE = pushTokenBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.PushTokenBody", pushTokenBodySerializer, 1);
        // false makes token required, which the bit check in deserialize enforces.
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = PushTokenBodySerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        String token = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            // -1 ends the loop. 0 is the only declared index, so any other value is an element
            // this descriptor does not know.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                token = beginStructure.decodeStringElement(descriptor, 0);
                // Plain assignment is enough because there is a single bit; a repeated token key
                // overwrites the value and leaves seen at 1.
                seen = 1;
            }
        }

        beginStructure.endStructure(descriptor);
        // Runs after endStructure. Empty input leaves seen = 0 and 0 & 1 = 0, so the missing-field
        // exception reports the token; the throw null after it keeps control from reaching the
        // construction below.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }

        PushTokenBody pushTokenBody = new PushTokenBody();
        pushTokenBody.token = token;
        return pushTokenBody;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        Intrinsics.checkNotNullParameter(obj, "value");
        PushTokenBody pushTokenBody = (PushTokenBody) obj;
        PluginGeneratedSerialDescriptor descriptor = PushTokenBodySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        beginStructure.encodeStringElement(descriptor, 0, pushTokenBody.token);
        beginStructure.endStructure(descriptor);

    }

}
