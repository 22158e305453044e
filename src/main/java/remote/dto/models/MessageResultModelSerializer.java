package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;

public final class MessageResultModelSerializer implements v8.C_2 {
    public static final MessageResultModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    @Override
    public final r8.a[] b() {
        // A single element: the message string at index 0.
        return new r8.a[]{v8.n0_2.a};
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 desc = descriptor;
        u8.a dec = decoder.k(desc);
        String message = null;
        // With one element, bit 0 is the whole mask. Plain assignment gives 1 once message is
        // read, and the mask stays 0 if message never appears.
        int bitMask = 0;
        boolean loop = true;
        while (loop) {
            int index = dec.b(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    message = dec.w(desc, 0);
                    bitMask = 1;
                    break;
                default:
                    throw new r8.l_2(index);
            }
        }

        dec.f(desc);
        // The argument order here is message and then mask, unlike the other models, which take
        // the mask first.
        return new MessageResultModel(message, bitMask);
    }

    @Override
    public final void c(x8.w_2 encoder, Object o) {
        MessageResultModel value = (MessageResultModel) o;
        Intrinsics.checkNotNullParameter(value, "value");
        v8.c0_2 desc = descriptor;
        x8.w_2 output = encoder.a(desc);
        output.u(desc, 0, value.message);
        output.v(desc);
    }

    static {
        MessageResultModelSerializer instance = new MessageResultModelSerializer();
        INSTANCE = instance;
        // One element, so index 0 is the only valid value in a and c.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.MessageResultModel", instance, 1);
        serialDescriptor.m("message", false);
        descriptor = serialDescriptor;
    }
}
