package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for UploadDriverPhotosBody: two required strings, photoId (index 0) and data (index 1).
 */
public final class UploadDriverPhotosBodySerializer implements GeneratedSerializer {

    public static final UploadDriverPhotosBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UploadDriverPhotosBodySerializer serializer = new UploadDriverPhotosBodySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.UploadDriverPhotosBody", serializer, 2);
        serialDescriptor.addElement("photoId", false);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String photoId = null;
        String data = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                photoId = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                data = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new UploadDriverPhotosBody(seen, photoId, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        UploadDriverPhotosBody body = (UploadDriverPhotosBody) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, body.photoId);
        output.encodeStringElement(descriptor, 1, body.data);
        output.endStructure(descriptor);
    }
}
