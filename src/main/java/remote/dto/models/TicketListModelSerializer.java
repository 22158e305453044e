/*
 * Converts TicketListModel to and from a five-element structure. Index 0 is ticketId as an int,
 * index 1 is creationDate as a string, index 2 is isOpen as a boolean, and indexes 3 and 4 are
 * subject and department as strings. The descriptor is built once in the static block and shared
 * by d, a and c. Decoding reads elements in any order and sets bit 1, 2, 4, 8 or 16 as each index
 * arrives. It then hands the mask and the values to a TicketListModel constructor.
 */
package remote.dto.models;

public final class TicketListModelSerializer implements v8.C_2 {
    public static final TicketListModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        TicketListModelSerializer ticketListModelSerializer = new TicketListModelSerializer();
        INSTANCE = ticketListModelSerializer;
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.TicketListModel", ticketListModelSerializer, 5);
        serialDescriptor.m("ticketId", false);
        serialDescriptor.m("creationDate", false);
        serialDescriptor.m("isOpen", false);
        serialDescriptor.m("subject", false);
        serialDescriptor.m("department", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        // Entries follow element order, and the one string serializer is reused for indexes 1, 3
        // and 4.
        return new kotlinx.serialization.KSerializer[]{v8.J_2.a, stringSerializer, v8.f_2.a, stringSerializer, stringSerializer};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        String creationDate = null;
        String subject = null;
        String department = null;
        // ticketId 0 and isOpen false are placeholders until decoded; validity comes from the
        // mask.
        boolean isOpen = false;
        boolean reading = true;
        int ticketId = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ticketId = composite.decodeIntElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                creationDate = composite.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                isOpen = composite.decodeBooleanElement(serialDescriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                subject = composite.decodeStringElement(serialDescriptor, 3);
                seenFields |= 8;
            } else {
                if (index != 4) {
                    // Only indexes 0 to 4 are known, and any other index throws
                    // UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                department = composite.decodeStringElement(serialDescriptor, 4);
                seenFields |= 16;
            }
        }
        composite.endStructure(serialDescriptor);
        // The arguments are passed as mask, ticketId, creationDate, subject, department, isOpen,
        // which is not element order, since isOpen comes last. A complete input gives mask 31.
        return new TicketListModel(seenFields, ticketId, creationDate, subject, department, isOpen);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TicketListModel model = (TicketListModel) value;
        X7.h_2.e(model, "value");
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order, so ticketId always leads the encoded structure.
        output.encodeIntElement(serialDescriptor, 0, model.ticketId);
        output.encodeStringElement(serialDescriptor, 1, model.creationDate);
        output.encodeBooleanElement(serialDescriptor, 2, model.isOpen);
        output.encodeStringElement(serialDescriptor, 3, model.subject);
        output.encodeStringElement(serialDescriptor, 4, model.department);
        output.endStructure(serialDescriptor);
    }
}
