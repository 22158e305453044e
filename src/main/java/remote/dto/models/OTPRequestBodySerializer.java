package remote.dto.models;

import t8.SerialDescriptor;
import u8.CompositeDecoder;
import u8.Decoder;
import v8.GeneratedSerializer;
import v8.PluginGeneratedSerialDescriptor;
import v8.StringSerializer;
import X7.Intrinsics;
import r8.KSerializer;
import r8.UnknownFieldException;

/**
 * Serializer for OTPRequestBody. Its three string elements are all required, as the false flags
 * show.
 */
public final class OTPRequestBodySerializer implements GeneratedSerializer {
    public static final OTPRequestBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OTPRequestBodySerializer oTPRequestBodySerializer = new OTPRequestBodySerializer();
        INSTANCE = oTPRequestBodySerializer;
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

        // Bits 1, 2 and 4 of i mark mobile, identityCode and nationality.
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
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // All three elements are required
        if (7 != (i & 7)) {
            // 7 is 1 | 2 | 4. If identityCode is missing, i is 5, 5 & 7 = 5, and this branch runs.
            v8.a0_2.i(i, 7, descriptor);
            // throw null is only reached if the call above returns normally.
            throw null;
        }
        // The no-arg constructor leaves every field null until the assignments below, and this
        // happens only after all three were read.
        OTPRequestBody oTPRequestBody = new OTPRequestBody();
        oTPRequestBody.mobile = str;
        oTPRequestBody.identityCode = str2;
        oTPRequestBody.nationality = str3;
        return oTPRequestBody;
    }

@Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {stringSerializer, stringSerializer, stringSerializer};
    }

@Override
    public void serialize(x8.w_2 encoder, Object obj) {
        OTPRequestBody oTPRequestBody = (OTPRequestBody) obj;
        Intrinsics.checkNotNullParameter(oTPRequestBody, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        x8.w_2 beginStructure = encoder.a(descriptor2);
        // Every element is written unconditionally, in descriptor order 0, 1, 2.
        beginStructure.u(descriptor2, 0, oTPRequestBody.mobile);
        beginStructure.u(descriptor2, 1, oTPRequestBody.identityCode);
        beginStructure.u(descriptor2, 2, oTPRequestBody.nationality);
        beginStructure.v(descriptor2);
    }

@Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
