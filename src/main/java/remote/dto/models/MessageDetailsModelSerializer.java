/*
 * Converts MessageDetailsModel to and from a structured kotlinx encoding with text at index 0 and
 * image at index 1, both handled by the same StringSerializer. Decoding gathers the elements in
 * any order into a bitmask that the model's constructor checks. Encoding writes both fields in
 * index order.
 */
package remote.dto.models;

public final class MessageDetailsModelSerializer implements v8.C_2 {
    /**
     * Declared ahead of the static block, so the descriptor is constructed with a non-null
     * serializer.
     */
    public static final MessageDetailsModelSerializer INSTANCE = new MessageDetailsModelSerializer();

    public static final v8.c0_2 descriptor;

    static {
        // The two names are listed in the order of indexes 0 and 1 that a and c use.
        v8.c0_2 c0_2 = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.MessageDetailsModel", INSTANCE, 2);
        c0_2.m("text", false);
        c0_2.m("image", false);
        descriptor = c0_2;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 descriptor = MessageDetailsModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        int notDone = 1;
        int bitMask = 0;
        String text2 = null;
        String image2 = null;
        while (notDone != 0) {
            // -1 signals that no elements remain. A repeated key overwrites the earlier value and
            // sets its bit again, and any index other than 0 or 1 throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    image2 = input.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                } else {
                    text2 = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                notDone = 0;
            }
        }
        input.endStructure(descriptor);
        // Example: with only text present the mask is 1, which the constructor rejects.
        return new MessageDetailsModel(bitMask, text2, image2);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        MessageDetailsModel value = (MessageDetailsModel) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor = MessageDetailsModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.text);
        output.encodeStringElement(descriptor, 1, value.image);
        output.endStructure(descriptor);
    }
}
