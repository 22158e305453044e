package remote.dto.models;

import java.util.List;

/**
 * Maps TicketHistoryResult to isOpen at index 0, subject at index 1 and history at index 2.
 */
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
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        // Only the history list serializer is shared through childSerializers, where entries 0 and
        // 1 are null.
        r8.a historySerializer = TicketHistoryResult.childSerializers[2];
        return new r8.a[]{v8.f_2.a, v8.n0_2.a, historySerializer};
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        u8.a composite = decoder.k(serialDescriptor);
        r8.a[] childSerializers = TicketHistoryResult.childSerializers;
        // false and null are placeholders. If any field is missing, the constructor's mask check
        // rejects the result, so they never reach an instance.
        boolean isOpen = false;
        String subject = null;
        List history = null;
        boolean reading = true;
        int seenFields = 0;
        // The masks per index are isOpen 1, subject 2 and history 4, and all three together give
        // 7. Unknown indices throw, and repeats overwrite.
        while (reading) {
            int index = composite.b(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                isOpen = composite.r(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                subject = composite.w(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new r8.l_2(index);
                }
                history = (List) composite.a(serialDescriptor, 2, childSerializers[2], history);
                seenFields |= 4;
            }
        }
        composite.f(serialDescriptor);
        return new TicketHistoryResult(seenFields, isOpen, subject, history);
    }

    @Override
    public final void c(x8.w_2 encoder, Object value) {
        TicketHistoryResult result = (TicketHistoryResult) value;
        X7.h_2.e(result, "value");
        v8.c0_2 serialDescriptor = descriptor;
        x8.w_2 output = encoder.a(serialDescriptor);
        // Fields are written in index order 0, 1, 2, matching the descriptor.
        output.c(serialDescriptor, 0, result.isOpen);
        output.u(serialDescriptor, 1, result.subject);
        output.q(serialDescriptor, 2, TicketHistoryResult.childSerializers[2], result.history);
        output.v(serialDescriptor);
    }
}
