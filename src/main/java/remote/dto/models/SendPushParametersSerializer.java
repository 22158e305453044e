/*
 * Converts SendPushParameters to and from two required Strings: title at index 0 and body at index
 * 1. A single shared instance and descriptor are built in the static block. The method a reads the
 * fields in any order and demands both before building anything; it then fills a
 * SendPushParameters made with the argument 0. The method c writes both fields in index order, and
 * b returns the String serializer for each element.
 */
package remote.dto.models;

import X7.h_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import v8.C_2;
import v8.a0_2;
import v8.c0_2;
import v8.n0_2;

public final class SendPushParametersSerializer implements C_2 {
    public static final SendPushParametersSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        SendPushParametersSerializer sendPushParametersSerializer = new SendPushParametersSerializer();
        INSTANCE = sendPushParametersSerializer;
        // The element count 2 matches the names below, which are listed in the index order used by
        // a and c.
        c0_2 pluginGeneratedSerialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.SendPushParameters", sendPushParametersSerializer, 2);
        pluginGeneratedSerialDescriptor.m("title", false);
        pluginGeneratedSerialDescriptor.m("body", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(Decoder decoder) {
        c0_2 serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String title = null;
        String body = null;
        // Bit 1 marks title and bit 2 marks body. A field read twice keeps the later value and
        // leaves its bit set.
        int seen = 0;
        boolean decodeElement = true;
        while (decodeElement) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decodeElement = false;
            } else if (index == 0) {
                title = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                body = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: a payload with only a title leaves seen at 1, and 1 & 3 = 1, so the check fails
        // and the method ends in the throw without building an object.
        if (3 != (seen & 3)) {
            a0_2.i(seen, 3, serialDescriptor);
            throw null;
        }
        // Fields are assigned after construction, so title and body receive the decoded strings,
        // and both bits were checked above.
        SendPushParameters sendPushParameters = new SendPushParameters(0);
        sendPushParameters.title = title;
        sendPushParameters.body = body;
        return sendPushParameters;
    }

    @Override
    public final KSerializer[] b() {
        KSerializer stringSerializer = n0_2.a;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void c(Encoder encoder, Object obj) {
        SendPushParameters sendPushParameters = (SendPushParameters) obj;
        h_2.e(sendPushParameters, "value");
        c0_2 serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, sendPushParameters.title);
        output.encodeStringElement(serialDescriptor, 1, sendPushParameters.body);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }
}
