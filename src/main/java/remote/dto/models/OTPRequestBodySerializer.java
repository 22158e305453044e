/*
 * Reads and writes OTPRequestBody as three required strings, in index order mobile, identityCode
 * and nationality. A single instance and its descriptor are made when the class loads. Decoding
 * records each element in a bit mask and stops when the decoder returns -1. It rejects input
 * missing any of the three, then assigns the strings to a new object. Encoding writes all three
 * unconditionally.
 */
package remote.dto.models;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import X7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class OTPRequestBodySerializer implements GeneratedSerializer {
    public static final OTPRequestBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OTPRequestBodySerializer oTPRequestBodySerializer = new OTPRequestBodySerializer();
        INSTANCE = oTPRequestBodySerializer;
        // Three elements, each added with false so that none may be omitted.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.OTPRequestBody", oTPRequestBodySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("mobile", false);
        pluginGeneratedSerialDescriptor.addElement("identityCode", false);
        pluginGeneratedSerialDescriptor.addElement("nationality", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

@Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // Mask bits 1, 2 and 4 stand for mobile, identityCode and nationality.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;

        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            } else {
                // Indices past 2 are not part of this type and abort decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // All three elements are required
        if (7 != (i & 7)) {
            // Example: mobile and nationality alone give i = 5, which fails the 7 test, so control
            // never reaches the object below.
            v8.a0_2.i(i, 7, descriptor);
            throw null;
        }
        // The mask test above ensures each assigned string came from the input.
        OTPRequestBody oTPRequestBody = new OTPRequestBody();
        oTPRequestBody.mobile = str;
        oTPRequestBody.identityCode = str2;
        oTPRequestBody.nationality = str3;
        return oTPRequestBody;
    }

@Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element order in this array must stay in step with the descriptor.
        return new KSerializer[] {stringSerializer, stringSerializer, stringSerializer};
    }

@Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        OTPRequestBody oTPRequestBody = (OTPRequestBody) obj;
        // A null value fails here, before the structure is opened.
        Intrinsics.checkNotNullParameter(oTPRequestBody, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, oTPRequestBody.mobile);
        beginStructure.encodeStringElement(descriptor2, 1, oTPRequestBody.identityCode);
        beginStructure.encodeStringElement(descriptor2, 2, oTPRequestBody.nationality);
        beginStructure.endStructure(descriptor2);
    }

@Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // OTPRequestBody is not generic, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
