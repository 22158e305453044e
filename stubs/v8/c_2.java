// Shortened name of kotlinx.serialization.internal.ArrayListSerializer (final, internal), the list serializer of a
// DTO's list field (TicketHistoryResult's history): the real list serializer of the element serializer.
package v8;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class c_2 implements KSerializer<List<Object>> {
    private final KSerializer<List<Object>> list;

    @SuppressWarnings("unchecked")
    public c_2(KSerializer element, int unused) {
        this.list = BuiltinSerializersKt.ListSerializer((KSerializer<Object>) element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public List<Object> deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, List<Object> value) {
        list.serialize(encoder, value);
    }
}
