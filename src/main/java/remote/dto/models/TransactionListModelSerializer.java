/*
 * Decodes and encodes PaymentItem values under a seven-element descriptor whose names follow the
 * payment payload. The static initializer fixes element indices 0 to 6, and a, b and c rely on
 * that order. PaymentItem's fields are paired with elements by index, not by name.
 */
package remote.dto.models;

public final class TransactionListModelSerializer implements v8.C_2 {
    public static final TransactionListModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        TransactionListModelSerializer kSerializerImpl = new TransactionListModelSerializer();
        INSTANCE = kSerializerImpl;
        // The count of 7 must match the names registered below and the array length in b.
        v8.c0_2 kClassImpl = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.TransactionListModel", kSerializerImpl, 7);
        kClassImpl.m("paymentId", false);
        kClassImpl.m("paymentDate", false);
        kClassImpl.m("paymentValue", false);
        kClassImpl.m("paymentIsDone", false);
        kClassImpl.m("paymentDesc", false);
        kClassImpl.m("isPayer", false);
        kClassImpl.m("paymentType", false);
        descriptor = kClassImpl;
    }

    /**
     * Reads elements in decoder order until -1, setting bit i of seen for element i, so a full
     * read gives 127. The mask and values then go to the PaymentItem constructor in index order.
     */
    @Override
    public Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String paymentId = null;
        String paymentDate = null;
        String paymentValue = null;
        String paymentDesc = null;
        String paymentType = null;
        int seen = 0;
        boolean paymentIsDone = false;
        boolean isPayer = false;
        boolean decoding = true;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    paymentId = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    continue;
                case 1:
                    paymentDate = beginStructure.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    continue;
                case 2:
                    paymentValue = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    continue;
                case 3:
                    paymentIsDone = beginStructure.decodeBooleanElement(descriptor2, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // paymentDesc is the only nullable element. The previous value is passed in,
                    // and an explicit null still sets bit 16.
                    paymentDesc = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, v8.n0_2.a, paymentDesc);
                    seen |= 16;
                    continue;
                case 5:
                    isPayer = beginStructure.decodeBooleanElement(descriptor2, 5);
                    seen |= 32;
                    continue;
                case 6:
                    paymentType = beginStructure.decodeStringElement(descriptor2, 6);
                    seen |= 64;
                    continue;
                // Any other index aborts with an UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new PaymentItem(seen, paymentId, paymentDate, paymentValue, paymentIsDone, paymentDesc, isPayer, paymentType);
    }

    /**
     * Slot order follows the descriptor: text at 0, 1, 2 and 6, booleans at 3 and 5, and the
     * nullable wrapper at 4 for paymentDesc.
     */
    @Override
    public kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        kotlinx.serialization.KSerializer nullableStringSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[7];
        childSerializers[0] = stringSerializer;
        childSerializers[1] = stringSerializer;
        childSerializers[2] = stringSerializer;
        kotlinx.serialization.KSerializer booleanSerializer = v8.f_2.a;
        childSerializers[3] = booleanSerializer;
        childSerializers[4] = nullableStringSerializer;
        childSerializers[5] = booleanSerializer;
        childSerializers[6] = stringSerializer;
        return childSerializers;
    }

    /**
     * Writes by index: title, date and amount fill elements 0 to 2, success is element 3,
     * description is element 4, pending is element 5 and method is element 6.
     */
    @Override
    public void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        PaymentItem value = (PaymentItem) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, value.title);
        beginStructure.encodeStringElement(descriptor2, 1, value.date);
        beginStructure.encodeStringElement(descriptor2, 2, value.amount);
        beginStructure.encodeBooleanElement(descriptor2, 3, value.success);
        // description may be null, so it goes through the nullable-element call with the same
        // serializer used to decode element 4.
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, v8.n0_2.a, value.description);
        beginStructure.encodeBooleanElement(descriptor2, 5, value.pending);
        beginStructure.encodeStringElement(descriptor2, 6, value.method);
        beginStructure.endStructure(descriptor2);
    }

    /**
     * Returns the descriptor created once in the static initializer.
     */
    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
