// Shortened name of kotlinx.serialization.internal.StringSerializer (an object): INSTANCE hands on to it.
package v8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.internal.StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public String deserialize(Decoder decoder) {
        return kotlinx.serialization.internal.StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        kotlinx.serialization.internal.StringSerializer.INSTANCE.serialize(encoder, value);
    }
}
