package remote.dto.models;

import t8.SerialDescriptor;
import u8.CompositeDecoder;
import u8.Decoder;
import v8.GeneratedSerializer;
import v8.IntSerializer;
import v8.PluginGeneratedSerialDescriptor;
import X7.Intrinsics;
import r8.KSerializer;
import r8.UnknownFieldException;

/**
 * Serializer for TokenLoginBody with one element, role, flagged as required.
 */
public final class TokenLoginBodySerializer implements GeneratedSerializer {
    public static final TokenLoginBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TokenLoginBodySerializer tokenLoginBodySerializer = new TokenLoginBodySerializer();
        INSTANCE = tokenLoginBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.TokenLoginBody", tokenLoginBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("role", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

@Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // Here i holds the decoded role and i2 the presence mask, the reverse of the other
        // serializers.
        int i = 0;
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
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // No presence check happens in this method. The mask goes to the constructor first, then
        // the role; if role is absent, both are 0.
        return new TokenLoginBody(i2, i);
    }

@Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {IntSerializer.INSTANCE};
    }

@Override
    public void serialize(x8.w_2 encoder, Object obj) {
        TokenLoginBody tokenLoginBody = (TokenLoginBody) obj;
        Intrinsics.checkNotNullParameter(tokenLoginBody, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        x8.w_2 beginStructure = encoder.a(descriptor2);
        // role goes out as element 0 with no default check. This call takes the index before the
        // value and the descriptor last.
        beginStructure.m(0, tokenLoginBody.role, descriptor2);
        beginStructure.v(descriptor2);
    }

@Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
