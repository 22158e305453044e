package remote.dto.models;

import X7.h_2;
import r8.a;
import r8.l_2;
import t8.g_2;
import u8.b_2;
import v8.C_2;
import v8.J_2;
import v8.a0_2;
import v8.c0_2;
import v8.n0_2;
import app.json.w_2;

/**
 * ticketId is int element 0 and text is string element 1. b() lists J_2.a and n0_2.a in that same
 * order.
 */
public final class AddTicketMessageBodySerializer implements C_2 {
    public static final AddTicketMessageBodySerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        AddTicketMessageBodySerializer addTicketMessageBodySerializer = new AddTicketMessageBodySerializer();
        INSTANCE = addTicketMessageBodySerializer;
        c0_2 pluginGeneratedSerialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.AddTicketMessageBody", addTicketMessageBodySerializer, 2);
        pluginGeneratedSerialDescriptor.m("ticketId", false);
        pluginGeneratedSerialDescriptor.m("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(b_2 decoder) {
        c0_2 serialDescriptor = descriptor;
        u8.a input = decoder.k(serialDescriptor);
        String text = null;
        int seen = 0;
        // ticketId starts at 0, but a missing ticketId fails the mask check, so this default is
        // never returned for an absent key.
        int ticketId = 0;
        boolean decodeElement = true;
        while (decodeElement) {
            int index = input.b(serialDescriptor);
            if (index == -1) {
                decodeElement = false;
            } else if (index == 0) {
                ticketId = input.m(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                text = input.w(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new l_2(index);
            }
        }
        input.f(serialDescriptor);
        // 3 marks both elements. For example, a body with only text gives seen 2 and fails.
        if (3 != (seen & 3)) {
            a0_2.i(seen, 3, serialDescriptor);
            throw null;
        }
        // The fields are assigned after construction, so they must stay assignable.
        AddTicketMessageBody addTicketMessageBody = new AddTicketMessageBody();
        addTicketMessageBody.ticketId = ticketId;
        addTicketMessageBody.text = text;
        return addTicketMessageBody;
    }

    @Override
    public final a[] b() {
        return new a[]{J_2.a, n0_2.a};
    }

    @Override
    public final void c(w_2 encoder, Object obj) {
        AddTicketMessageBody addTicketMessageBody = (AddTicketMessageBody) obj;
        h_2.e(addTicketMessageBody, "value");
        c0_2 serialDescriptor = descriptor;
        w_2 output = encoder.a(serialDescriptor);
        output.m(0, addTicketMessageBody.ticketId, serialDescriptor);
        output.u(serialDescriptor, 1, addTicketMessageBody.text);
        output.v(serialDescriptor);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }
}
