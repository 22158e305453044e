// Shortened name of kotlinx.serialization.internal.GeneratedSerializer: d = descriptor, b = childSerializers, a = deserialize, c = serialize.
package v8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface C_2 extends GeneratedSerializer<Object> {
    SerialDescriptor d();

    KSerializer[] b();

    Object a(Decoder decoder);

    void c(Encoder encoder, Object value);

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
        return new KSerializer<?>[0];
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return a(decoder);
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        c(encoder, value);
    }
}
