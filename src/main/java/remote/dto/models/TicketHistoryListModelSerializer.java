package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;

public final class TicketHistoryListModelSerializer implements v8.C_2 {
    public static final TicketHistoryListModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    @Override
    public final r8.a[] b() {
        v8.J_2 intSerializer = v8.J_2.a;
        v8.n0_2 stringSerializer = v8.n0_2.a;
        return new r8.a[]{intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 desc = descriptor;
        u8.a dec = decoder.k(desc);
        // Bits 1, 2, 4, 8 and 16 mark elements 0-4. A complete object yields 31, which is passed
        // to the TicketHistoryListModel constructor first.
        int bitMask = 0;
        int ticketMessageId = 0;
        int responderId = 0;
        String responderName = null;
        String messageText = null;
        String creationDate = null;
        boolean loop = true;
        // Elements may arrive in any order. -1 ends the loop, and any index outside 0..4 throws
        // r8.l_2.
        while (loop) {
            int index = dec.b(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    ticketMessageId = dec.m(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    responderId = dec.m(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    responderName = dec.w(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    messageText = dec.w(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    creationDate = dec.w(desc, 4);
                    bitMask |= 16;
                    break;
                default:
                    throw new r8.l_2(index);
            }
        }

        // Closes the structure before the model is built from the collected values and mask.
        dec.f(desc);
        return new TicketHistoryListModel(bitMask, ticketMessageId, responderId, responderName, messageText, creationDate);
    }

    @Override
    public final void c(x8.w_2 encoder, Object o) {
        TicketHistoryListModel value = (TicketHistoryListModel) o;
        Intrinsics.checkNotNullParameter(value, "value");
        v8.c0_2 desc = descriptor;
        x8.w_2 output = encoder.a(desc);
        // m takes the index first and the descriptor last. u takes the descriptor first.
        output.m(0, value.ticketMessageId, desc);
        output.m(1, value.responderId, desc);
        output.u(desc, 2, value.responderName);
        output.u(desc, 3, value.messageText);
        output.u(desc, 4, value.creationDate);
        output.v(desc);
    }

    static {
        TicketHistoryListModelSerializer instance = new TicketHistoryListModelSerializer();
        INSTANCE = instance;
        // The count 5 fixes indices 0..4. These names must keep the order used by a, c and b.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.TicketHistoryListModel", instance, 5);
        serialDescriptor.m("ticketMessageId", false);
        serialDescriptor.m("responderId", false);
        serialDescriptor.m("responderName", false);
        serialDescriptor.m("messageText", false);
        serialDescriptor.m("creationDate", false);
        descriptor = serialDescriptor;
    }
}
