/*
 * Reads and writes MessageModel as four indexed elements: an int id, two strings and a nullable
 * end date. a loops over element indices, records each arrival in a bit mask, and passes the mask
 * and values to the MessageModel constructor, which checks the mask. c writes the same four
 * indices in order. INSTANCE and descriptor are set once in the static block.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;

public final class MessageModelSerializer implements v8.C_2 {
    public static final MessageModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Lists serializers per element index: int for 0, plain strings for 1 and 2, and the
        // string serializer wrapped by q0_2.h for 3, the only element decoded as nullable.
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        return new kotlinx.serialization.KSerializer[]{v8.J_2.a, stringSerializer, stringSerializer, androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer)};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
        String text = null;
        String startDate = null;
        String endDate = null;
        int bitMask = 0;
        // The initial 0 and null values are only placeholders; the mask decides whether the
        // constructor accepts them.
        int messageId = 0;
        boolean loop = true;
        while (loop) {
            // Returns -1 when no elements remain, and any index above 3 throws
            // UnknownFieldException.
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    messageId = dec.decodeIntElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    text = dec.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    startDate = dec.decodeStringElement(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    // Only endDate uses the nullable path, so an explicit null arrives as null and
                    // still sets bit value 8.
                    endDate = (String) dec.decodeNullableSerializableElement(desc, 3, v8.n0_2.a, endDate);
                    bitMask |= 8;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        dec.endStructure(desc);
        // A full decode gives bitMask 1+2+4+8 = 15, the only value the constructor accepts.
        return new MessageModel(bitMask, messageId, text, startDate, endDate);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        MessageModel value = (MessageModel) o;
        // A null value fails the Intrinsics parameter check before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, value.messageId);
        output.encodeStringElement(desc, 1, value.text);
        output.encodeStringElement(desc, 2, value.startDate);
        // endDate is written through the nullable path with the string serializer, mirroring index
        // 3 on decode.
        output.encodeNullableSerializableElement(desc, 3, v8.n0_2.a, value.endDate);
        output.endStructure(desc);
    }

    static {
        MessageModelSerializer instance = new MessageModelSerializer();
        INSTANCE = instance;
        // Takes the serial name and the element count 4. The element names follow in index order 0
        // to 3, as used by a and c.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.MessageModel", instance, 4);
        serialDescriptor.m("messageId", false);
        serialDescriptor.m("text", false);
        serialDescriptor.m("startDate", false);
        serialDescriptor.m("endDate", false);
        descriptor = serialDescriptor;
    }
}
