/*
 * Converts TicketHistoryResult to and from a three-element structure. Index 0 is isOpen as a
 * boolean, index 1 is subject as a string, and index 2 is history through
 * TicketHistoryResult.childSerializers[2]. The static block builds the descriptor once for d, a
 * and c. Decoding accepts elements in any order and records a presence bit for each. The
 * all-present check is left to the TicketHistoryResult constructor.
 */
package remote.dto.models;

import java.util.List;

public final class TicketHistoryResultSerializer implements v8.C_2 {
    public static final TicketHistoryResultSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        TicketHistoryResultSerializer ticketHistoryResultSerializer = new TicketHistoryResultSerializer();
        INSTANCE = ticketHistoryResultSerializer;
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.TicketHistoryResult", ticketHistoryResultSerializer, 3);
        serialDescriptor.m("isOpen", false);
        serialDescriptor.m("subject", false);
        serialDescriptor.m("history", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Slot 2 is read from the shared array, so b reports the same history serializer that a
        // and c use. Slots 0 and 1 there are null, so entries 0 and 1 are supplied here.
        kotlinx.serialization.KSerializer historySerializer = TicketHistoryResult.childSerializers[2];
        return new kotlinx.serialization.KSerializer[]{v8.f_2.a, v8.n0_2.a, historySerializer};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = TicketHistoryResult.childSerializers;
        // isOpen starts false only as a placeholder; a missing isOpen is caught by the mask, not
        // by this default.
        boolean isOpen = false;
        String subject = null;
        List history = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                isOpen = composite.decodeBooleanElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                subject = composite.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // If index 2 repeats, the history decoded so far is passed back as the previous
                // value.
                history = (List) composite.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], history);
                seenFields |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // seenFields is 7 when all three elements appeared.
        return new TicketHistoryResult(seenFields, isOpen, subject, history);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TicketHistoryResult result = (TicketHistoryResult) value;
        X7.h_2.e(result, "value");
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // All three elements are written in index order, with isOpen first.
        output.encodeBooleanElement(serialDescriptor, 0, result.isOpen);
        output.encodeStringElement(serialDescriptor, 1, result.subject);
        output.encodeSerializableElement(serialDescriptor, 2, TicketHistoryResult.childSerializers[2], result.history);
        output.endStructure(serialDescriptor);
    }
}
