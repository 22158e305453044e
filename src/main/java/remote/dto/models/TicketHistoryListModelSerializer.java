/*
 * Reads and writes TicketHistoryListModel as five required elements: two ints, ticketMessageId and
 * responderId, and three strings, responderName, messageText and creationDate. a reads elements by
 * index into locals, marks each in a bit mask, and passes the mask first to the
 * TicketHistoryListModel constructor. c writes all five fields in index order. INSTANCE and the
 * descriptor are created together in the static block.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;

public final class TicketHistoryListModelSerializer implements v8.C_2 {
    public static final TicketHistoryListModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Returns the int serializer for indices 0 and 1 and the plain string serializer for 2 to
        // 4. None of them is wrapped for null.
        kotlinx.serialization.internal.IntSerializer intSerializer = v8.J_2.a;
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        return new kotlinx.serialization.KSerializer[]{intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
        // Bit i marks element i. A full read gives 1+2+4+8+16 = 31, while a payload lacking
        // creationDate leaves 15.
        int bitMask = 0;
        int ticketMessageId = 0;
        int responderId = 0;
        String responderName = null;
        String messageText = null;
        String creationDate = null;
        boolean loop = true;
        while (loop) {
            // -1 ends the loop, and any index past 4 throws UnknownFieldException.
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    ticketMessageId = dec.decodeIntElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    responderId = dec.decodeIntElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // All three strings use decodeStringElement; none of them goes through a
                    // nullable path.
                    responderName = dec.decodeStringElement(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    messageText = dec.decodeStringElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    creationDate = dec.decodeStringElement(desc, 4);
                    bitMask |= 16;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        dec.endStructure(desc);
        // Arguments are the mask first, then elements 0 to 4. Unread elements arrive as 0 or null.
        return new TicketHistoryListModel(bitMask, ticketMessageId, responderId, responderName, messageText, creationDate);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        TicketHistoryListModel value = (TicketHistoryListModel) o;
        // A null value fails the Intrinsics check before the structure is opened.
        Intrinsics.checkNotNullParameter(value, "value");
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        // Writes follow indices 0 to 4, the same order as the descriptor names below.
        output.encodeIntElement(desc, 0, value.ticketMessageId);
        output.encodeIntElement(desc, 1, value.responderId);
        output.encodeStringElement(desc, 2, value.responderName);
        output.encodeStringElement(desc, 3, value.messageText);
        output.encodeStringElement(desc, 4, value.creationDate);
        output.endStructure(desc);
    }

    static {
        TicketHistoryListModelSerializer instance = new TicketHistoryListModelSerializer();
        INSTANCE = instance;
        // Takes the serial name and the element count 5. The five names are listed in the index
        // order used by a and c.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.TicketHistoryListModel", instance, 5);
        serialDescriptor.m("ticketMessageId", false);
        serialDescriptor.m("responderId", false);
        serialDescriptor.m("responderName", false);
        serialDescriptor.m("messageText", false);
        serialDescriptor.m("creationDate", false);
        descriptor = serialDescriptor;
    }
}
