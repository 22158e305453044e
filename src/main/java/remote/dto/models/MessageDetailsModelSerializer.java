package remote.dto.models;

/**
 * Reads and writes MessageDetailsModel: text at index 0 and image at index 1, both strings.
 */
public final class MessageDetailsModelSerializer implements v8.C_2 {
    public static final MessageDetailsModelSerializer INSTANCE = new MessageDetailsModelSerializer();

    public static final v8.c0_2 descriptor;

    static {
        v8.c0_2 c0_2 = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.MessageDetailsModel", INSTANCE, 2);
        c0_2.m("text", false);
        c0_2.m("image", false);
        descriptor = c0_2;
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        v8.n0_2 stringSerializer = v8.n0_2.a;
        return new r8.a[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 descriptor = MessageDetailsModelSerializer.descriptor;
        u8.a input = decoder.k(descriptor);
        int notDone = 1;
        // Bit 1 marks text and bit 2 marks image. The MessageDetailsModel constructor refuses any
        // mask missing either.
        int bitMask = 0;
        String text2 = null;
        String image2 = null;
        while (notDone != 0) {
            // Stops at -1, and an index other than 0 or 1 throws.
            int index = input.b(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new r8.l_2(index);
                    }
                    image2 = input.w(descriptor, 1);
                    bitMask |= 2;
                } else {
                    text2 = input.w(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                notDone = 0;
            }
        }
        input.f(descriptor);
        return new MessageDetailsModel(bitMask, text2, image2);
    }

    @Override
    public final void c(x8.w_2 encoder, Object o) {
        MessageDetailsModel value = (MessageDetailsModel) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor = MessageDetailsModelSerializer.descriptor;
        x8.w_2 output = encoder.a(descriptor);
        output.u(descriptor, 0, value.text);
        output.u(descriptor, 1, value.image);
        output.v(descriptor);
    }
}
