/*
 * Converts AddTicketMessageBody to and from a structure of two fields: ticketId, an int at index
 * 0, and text, a String at index 1. The static block builds one shared instance and its
 * descriptor. The method a reads the fields in whatever order the decoder yields them and builds a
 * body only when both were seen. The method c writes both fields in index order, b lists the
 * element serializers in that same order, and d exposes the descriptor.
 */
package remote.dto.models;

import X7.h_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import v8.C_2;
import v8.J_2;
import v8.a0_2;
import v8.c0_2;
import v8.n0_2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class AddTicketMessageBodySerializer implements C_2 {
    public static final AddTicketMessageBodySerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        AddTicketMessageBodySerializer addTicketMessageBodySerializer = new AddTicketMessageBodySerializer();
        INSTANCE = addTicketMessageBodySerializer;
        // The count 2 equals the number of names listed below. Those names appear in the same
        // order as indices 0 and 1 in a and c, so adding a field means changing all three
        // together.
        c0_2 pluginGeneratedSerialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.AddTicketMessageBody", addTicketMessageBodySerializer, 2);
        pluginGeneratedSerialDescriptor.m("ticketId", false);
        pluginGeneratedSerialDescriptor.m("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(Decoder decoder) {
        c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String text = null;
        // Bit 1 marks ticketId and bit 2 marks text. A field read twice overwrites the earlier
        // value and leaves its bit set.
        int seen = 0;
        int ticketId = 0;
        boolean decodeElement = true;
        while (decodeElement) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                decodeElement = false;
            } else if (index == 0) {
                ticketId = input.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                text = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Both bits are required. If only ticketId was read, seen is 1 and 1 & 3 = 1, so no body
        // is built and control ends in the throw.
        if (3 != (seen & 3)) {
            a0_2.i(seen, 3, serialDescriptor);
            throw null;
        }
        AddTicketMessageBody addTicketMessageBody = new AddTicketMessageBody();
        addTicketMessageBody.ticketId = ticketId;
        addTicketMessageBody.text = text;
        return addTicketMessageBody;
    }

    @Override
    public final KSerializer[] b() {
        return new KSerializer[]{J_2.a, n0_2.a};
    }

    @Override
    public final void c(Encoder encoder, Object obj) {
        AddTicketMessageBody addTicketMessageBody = (AddTicketMessageBody) obj;
        h_2.e(addTicketMessageBody, "value");
        c0_2 serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, addTicketMessageBody.ticketId);
        output.encodeStringElement(serialDescriptor, 1, addTicketMessageBody.text);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }
}
