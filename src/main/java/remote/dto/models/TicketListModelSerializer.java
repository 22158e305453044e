package remote.dto.models;

/**
 * Maps TicketListModel: ticketId 0, creationDate 1, isOpen 2, subject 3 and department 4.
 */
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
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        v8.n0_2 stringSerializer = v8.n0_2.a;
        // Entries follow index order. Entries 0 and 2 correspond to the int ticketId and the
        // boolean isOpen.
        return new r8.a[]{v8.J_2.a, stringSerializer, v8.f_2.a, stringSerializer, stringSerializer};
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        u8.a composite = decoder.k(serialDescriptor);
        int seenFields = 0;
        String creationDate = null;
        String subject = null;
        String department = null;
        boolean isOpen = false;
        boolean reading = true;
        // 0, false and null are placeholders, and the constructor's mask check catches any missing
        // field.
        int ticketId = 0;
        // Bits 1, 2, 4, 8 and 16 follow indices 0 to 4, so all five give 31. For example, a
        // missing department gives 15 and is rejected.
        while (reading) {
            int index = composite.b(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ticketId = composite.m(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                creationDate = composite.w(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                isOpen = composite.r(serialDescriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                subject = composite.w(serialDescriptor, 3);
                seenFields |= 8;
            } else {
                if (index != 4) {
                    throw new r8.l_2(index);
                }
                department = composite.w(serialDescriptor, 4);
                seenFields |= 16;
            }
        }
        composite.f(serialDescriptor);
        // The argument order differs from the index order: isOpen (index 2) is passed last, after
        // department. Keep this in step with TicketListModel's constructor.
        return new TicketListModel(seenFields, ticketId, creationDate, subject, department, isOpen);
    }

    @Override
    public final void c(x8.w_2 encoder, Object value) {
        TicketListModel model = (TicketListModel) value;
        X7.h_2.e(model, "value");
        v8.c0_2 serialDescriptor = descriptor;
        x8.w_2 output = encoder.a(serialDescriptor);
        // Fields are written in index order 0 to 4, matching the descriptor.
        output.m(0, model.ticketId, serialDescriptor);
        output.u(serialDescriptor, 1, model.creationDate);
        output.c(serialDescriptor, 2, model.isOpen);
        output.u(serialDescriptor, 3, model.subject);
        output.u(serialDescriptor, 4, model.department);
        output.v(serialDescriptor);
    }
}
