/*
 * Reads and writes MessageResultModel as a structure with one string element, message, at index 0.
 * a collects the message and a flag showing whether it arrived, then passes both to the
 * MessageResultModel constructor. c writes the message back at index 0. The static block builds
 * INSTANCE and the one-element descriptor.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;

public final class MessageResultModelSerializer implements v8.C_2 {
    public static final MessageResultModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // The single entry is the plain string serializer for message.
        return new kotlinx.serialization.KSerializer[]{v8.n0_2.a};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
        String message = null;
        int bitMask = 0;
        boolean loop = true;
        while (loop) {
            // Returns -1 when done, and any index other than 0 throws UnknownFieldException.
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    message = dec.decodeStringElement(desc, 0);
                    // Plain assignment is enough with one element. bitMask stays 0 if message
                    // never arrives.
                    bitMask = 1;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        dec.endStructure(desc);
        // Unlike the other models here, the value comes first and the mask second in this
        // constructor call.
        return new MessageResultModel(message, bitMask);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        MessageResultModel value = (MessageResultModel) o;
        Intrinsics.checkNotNullParameter(value, "value");
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        // Writes message at index 0 with encodeStringElement, the counterpart of the decode step.
        output.encodeStringElement(desc, 0, value.message);
        output.endStructure(desc);
    }

    static {
        MessageResultModelSerializer instance = new MessageResultModelSerializer();
        INSTANCE = instance;
        // Takes the serial name and the element count 1, followed by the single element name.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.MessageResultModel", instance, 1);
        serialDescriptor.m("message", false);
        descriptor = serialDescriptor;
    }
}
