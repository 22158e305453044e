/*
 * Converts BankDetailsResult to and from the kotlinx.serialization element stream. a reads
 * elements by index into locals and a bit mask, then hands them to the mask-checked constructor. c
 * writes the three elements in index order. The two card strings use the nullable element calls,
 * and the transactions list uses the list serializer held in BankDetailsResult.childSerializers.
 * The static block creates INSTANCE and the shared descriptor before either method can run.
 */
package remote.dto.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BankDetailsResultSerializer implements v8.C_2 {
    public static final BankDetailsResultSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.KSerializer[] serializers = BankDetailsResult.childSerializers;
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        return new kotlinx.serialization.KSerializer[]{androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer), androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer), serializers[2]};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = BankDetailsResult.childSerializers;
        String bankCardNo = null;
        String bankShabaNo = null;
        List transactions = null;
        // Bit i is set once element i has been read, so the constructor can tell which elements
        // arrived. A payload with only bankCardNo and transactions ends with bitMask = 1 | 4 = 5.
        int bitMask = 0;
        boolean loop = true;
        // Elements may arrive in any order. decodeElementIndex returns -1 when the structure has
        // no more elements, and any index other than 0, 1 or 2 throws UnknownFieldException.
        while (loop) {
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Both strings take the nullable path, so an explicit null is accepted and
                    // still sets the element's bit.
                    bankCardNo = (String) dec.decodeNullableSerializableElement(desc, 0, v8.n0_2.a, bankCardNo);
                    bitMask |= 1;
                    break;
                case 1:
                    bankShabaNo = (String) dec.decodeNullableSerializableElement(desc, 1, v8.n0_2.a, bankShabaNo);
                    bitMask |= 2;
                    break;
                case 2:
                    // The list is read with the same childSerializers[2] serializer that c uses to
                    // write it.
                    transactions = (List) dec.decodeSerializableElement(desc, 2, serializers[2], transactions);
                    bitMask |= 4;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        // The structure is closed after the loop and before the object is built.
        dec.endStructure(desc);
        // Missing elements leave their locals null, and the constructor rejects the result unless
        // bitMask is 7.
        return new BankDetailsResult(bitMask, bankCardNo, bankShabaNo, transactions);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        BankDetailsResult value = (BankDetailsResult) o;
        // A null value fails the Intrinsics parameter check before the structure is opened.
        Intrinsics.checkNotNullParameter(value, "value");
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        BankDetailsResultCompanion companion = BankDetailsResult.Companion;
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        // Indices 0 and 1 are written with the string serializer through the nullable path,
        // mirroring the decode cases.
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, value.bankCardNo);
        output.encodeNullableSerializableElement(desc, 1, stringSerializer, value.bankShabaNo);
        output.encodeSerializableElement(desc, 2, BankDetailsResult.childSerializers[2], value.transactions);
        output.endStructure(desc);
    }

    static {
        BankDetailsResultSerializer instance = new BankDetailsResultSerializer();
        INSTANCE = instance;
        // The descriptor takes the serial name and the element count 3. The names below must stay
        // in the order 0, 1, 2 that a and c use.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.BankDetailsResult", instance, 3);
        serialDescriptor.m("bankCardNo", false);
        serialDescriptor.m("bankShabaNo", false);
        serialDescriptor.m("transactions", false);
        descriptor = serialDescriptor;
    }
}
