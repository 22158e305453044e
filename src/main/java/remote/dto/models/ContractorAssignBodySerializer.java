package remote.dto.models;

/**
 * Handles ContractorAssignBody's only field, contractorCode, at index 0.
 */
public final class ContractorAssignBodySerializer implements v8.C_2 {
    public static final ContractorAssignBodySerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        ContractorAssignBodySerializer contractorAssignBodySerializer = new ContractorAssignBodySerializer();
        INSTANCE = contractorAssignBodySerializer;
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.ContractorAssignBody", contractorAssignBodySerializer, 1);
        serialDescriptor.m("contractorCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        return new r8.a[]{v8.n0_2.a};
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        u8.a composite = decoder.k(serialDescriptor);
        int seenFields = 0;
        String contractorCode = null;
        boolean reading = true;
        // Any index other than 0 or the end marker -1 throws. A repeated contractorCode keeps the
        // last value.
        while (reading) {
            int index = composite.b(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new r8.l_2(index);
                }
                contractorCode = composite.w(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        composite.f(serialDescriptor);
        // This constructor takes the string first and the mask second, and it rejects input
        // without bit 1.
        return new ContractorAssignBody(contractorCode, seenFields);
    }

    @Override
    public final void c(x8.w_2 encoder, Object value) {
        ContractorAssignBody body = (ContractorAssignBody) value;
        X7.h_2.e(body, "value");
        v8.c0_2 serialDescriptor = descriptor;
        x8.w_2 output = encoder.a(serialDescriptor);
        // Index 0 must match the single name registered in the descriptor.
        output.u(serialDescriptor, 0, body.contractorCode);
        output.v(serialDescriptor);
    }
}
