/*
 * Converts BankUpdateBody to and from kotlinx.serialization encoders and decoders through one
 * static descriptor with two elements: bankCardNo at index 0 and bankShabaNo at index 1. Java
 * class initialisation runs the static block before d, a or c can run, so the descriptor they all
 * read is always built. Decoding accepts elements in whatever order the format reports them and
 * records each one in a bit mask. The BankUpdateBody constructor then rejects any mask that is
 * incomplete.
 */
package remote.dto.models;

public final class BankUpdateBodySerializer implements v8.C_2 {
    public static final BankUpdateBodySerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        BankUpdateBodySerializer bankUpdateBodySerializer = new BankUpdateBodySerializer();
        INSTANCE = bankUpdateBodySerializer;
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.BankUpdateBody", bankUpdateBodySerializer, 2);
        serialDescriptor.m("bankCardNo", false);
        serialDescriptor.m("bankShabaNo", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Both entries apply q0_2.h to the same string serializer, one entry per element in index
        // order.
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        return new kotlinx.serialization.KSerializer[]{androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer),
                androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer)};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String bankCardNo = null;
        String bankShabaNo = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            // The format may report elements in any order; -1 from decodeElementIndex marks the
            // end of the structure.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If index 0 appears again, it is decoded again and overwrites bankCardNo, and bit
                // 1 stays set.
                bankCardNo = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, v8.n0_2.a, bankCardNo);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                bankShabaNo = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, v8.n0_2.a, bankShabaNo);
                seenFields |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // If only bankShabaNo arrived, seenFields is 2, and 2 & 3 differs from 3, so the
        // constructor does not finish.
        return new BankUpdateBody(seenFields, bankCardNo, bankShabaNo);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        BankUpdateBody body = (BankUpdateBody) value;
        X7.h_2.e(body, "value");
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        // Both elements are written in index order, and a null value is written too.
        output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, body.bankCardNo);
        output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, body.bankShabaNo);
        output.endStructure(serialDescriptor);
    }
}
