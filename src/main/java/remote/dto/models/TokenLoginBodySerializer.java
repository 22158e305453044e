/*
 * Reads and writes TokenLoginBody as a structure with one required int element, role. Decoding
 * reads the role and a presence bit, then hands both to the TokenLoginBody constructor. Encoding
 * writes the role every time.
 */
package remote.dto.models;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import X7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class TokenLoginBodySerializer implements GeneratedSerializer {
    public static final TokenLoginBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TokenLoginBodySerializer tokenLoginBodySerializer = new TokenLoginBodySerializer();
        INSTANCE = tokenLoginBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.TokenLoginBody", tokenLoginBodySerializer, 1);
        // False marks role as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("role", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

@Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // Holds the role value; it stays 0 if the input has no role element.
        int i = 0;
        // Presence mask: bit 1 is set once role is read, so empty input leaves the mask at 0.
        int i2 = 0;
        boolean z = true;

        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i = beginStructure.decodeIntElement(descriptor2, 0);
                i2 |= 1;
            } else {
                // Only index 0 exists, so any other index aborts with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask comes first and the role second; this method runs no presence check of its own.
        return new TokenLoginBody(i2, i);
    }

@Override
    public KSerializer[] childSerializers() {
        // The single int serializer matches element 0.
        return new KSerializer[] {IntSerializer.INSTANCE};
    }

@Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        TokenLoginBody tokenLoginBody = (TokenLoginBody) obj;
        Intrinsics.checkNotNullParameter(tokenLoginBody, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Role is written unconditionally because the element is not optional.
        beginStructure.encodeIntElement(descriptor2, 0, tokenLoginBody.role);
        beginStructure.endStructure(descriptor2);
    }

@Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // TokenLoginBody takes no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
