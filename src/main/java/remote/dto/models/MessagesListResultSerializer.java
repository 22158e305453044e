/*
 * Converts MessagesListResult to and from a two-element structure. Index 0 is briefMessages, a
 * list handled by MessagesListResult.childSerializers[0], and index 1 is lastMsgId as an int.
 * Because b, a and c all read that shared array, they use the same list serializer. The decoder
 * gathers both values with a presence mask, and the MessagesListResult constructor enforces that
 * both arrived.
 */
package remote.dto.models;

import java.util.List;

public final class MessagesListResultSerializer implements v8.C_2 {
    public static final MessagesListResultSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        MessagesListResultSerializer messagesListResultSerializer = new MessagesListResultSerializer();
        INSTANCE = messagesListResultSerializer;
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.MessagesListResult", messagesListResultSerializer, 2);
        serialDescriptor.m("briefMessages", false);
        serialDescriptor.m("lastMsgId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Slot 1 of the shared array is null, so this entry uses v8.J_2.a instead of copying from
        // the array.
        return new kotlinx.serialization.KSerializer[]{MessagesListResult.childSerializers[0], v8.J_2.a};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = MessagesListResult.childSerializers;
        List list = null;
        boolean reading = true;
        // lastMsgId starts at 0 only as a placeholder; a missing value is caught by the mask
        // check, not by this default.
        int lastMsgId = 0;
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If index 0 repeats, the list decoded so far is passed back as the previous
                // value.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], list);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                lastMsgId = composite.decodeIntElement(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // Input that carries only lastMsgId leaves seenFields at 2, which fails the check against
        // 3.
        return new MessagesListResult(seenFields, list, lastMsgId);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        MessagesListResult result = (MessagesListResult) value;
        X7.h_2.e(result, "value");
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, MessagesListResult.childSerializers[0], result.briefMessages);
        output.encodeIntElement(serialDescriptor, 1, result.lastMsgId);
        output.endStructure(serialDescriptor);
    }
}
