// Shortened name of kotlinx.serialization.internal.GeneratedSerializer, implemented by the app's
// hand-written serializers: deserialize runs a, serialize runs c, getDescriptor runs d,
// childSerializers runs b.
package v8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public interface C_2 extends GeneratedSerializer<Object> {
    Object a(Decoder decoder);

    void c(Encoder encoder, Object value);

    SerialDescriptor d();

    KSerializer[] b();

    @Override
    default Object deserialize(Decoder decoder) {
        return a(decoder);
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        c(encoder, value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
