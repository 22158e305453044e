package remote.dto.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BankDetailsResultSerializer implements v8.C_2 {
    public static final BankDetailsResultSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    @Override
    public final r8.a[] b() {
        r8.a[] serializers = BankDetailsResult.childSerializers;
        v8.n0_2 stringSerializer = v8.n0_2.a;
        return new r8.a[]{androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer), androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer), serializers[2]};
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 desc = descriptor;
        u8.a dec = decoder.k(desc);
        // Uses the model's shared array, so decoding, encoding and b all rely on the same list
        // serializer.
        r8.a[] serializers = BankDetailsResult.childSerializers;
        String bankCardNo = null;
        String bankShabaNo = null;
        List transactions = null;
        // Bits 1, 2 and 4 mark bankCardNo, bankShabaNo and transactions. The constructor requires
        // all three (7), so even the strings read through B must appear in the input.
        int bitMask = 0;
        boolean loop = true;
        while (loop) {
            int index = dec.b(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    bankCardNo = (String) dec.B(desc, 0, v8.n0_2.a, bankCardNo);
                    bitMask |= 1;
                    break;
                case 1:
                    bankShabaNo = (String) dec.B(desc, 1, v8.n0_2.a, bankShabaNo);
                    bitMask |= 2;
                    break;
                case 2:
                    // transactions is read through a rather than B, matching the q (not p) call
                    // that writes it.
                    transactions = (List) dec.a(desc, 2, serializers[2], transactions);
                    bitMask |= 4;
                    break;
                default:
                    throw new r8.l_2(index);
            }
        }

        dec.f(desc);
        return new BankDetailsResult(bitMask, bankCardNo, bankShabaNo, transactions);
    }

    @Override
    public final void c(x8.w_2 encoder, Object o) {
        BankDetailsResult value = (BankDetailsResult) o;
        Intrinsics.checkNotNullParameter(value, "value");
        v8.c0_2 desc = descriptor;
        x8.w_2 output = encoder.a(desc);
        BankDetailsResultCompanion companion = BankDetailsResult.Companion;
        v8.n0_2 stringSerializer = v8.n0_2.a;
        output.p(desc, 0, stringSerializer, value.bankCardNo);
        output.p(desc, 1, stringSerializer, value.bankShabaNo);
        output.q(desc, 2, BankDetailsResult.childSerializers[2], value.transactions);
        output.v(desc);
    }

    static {
        BankDetailsResultSerializer instance = new BankDetailsResultSerializer();
        INSTANCE = instance;
        // Three elements. These names must keep the order of indices 0..2 used in a and c.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.BankDetailsResult", instance, 3);
        serialDescriptor.m("bankCardNo", false);
        serialDescriptor.m("bankShabaNo", false);
        serialDescriptor.m("transactions", false);
        descriptor = serialDescriptor;
    }
}
