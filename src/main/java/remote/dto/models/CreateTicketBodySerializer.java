/*
 * Reads and writes CreateTicketBody as three required strings, subject, text and department, in
 * that index order. Decoding collects the strings and a presence mask, rejects input lacking any
 * of them, then fills a fresh object field by field. Encoding always writes all three.
 */
package remote.dto.models;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import v8.GeneratedSerializer;
import v8.PluginGeneratedSerialDescriptor;
import v8.StringSerializer;
import X7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CreateTicketBodySerializer implements GeneratedSerializer {
    public static final CreateTicketBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateTicketBodySerializer createTicketBodySerializer = new CreateTicketBodySerializer();
        INSTANCE = createTicketBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.CreateTicketBody", createTicketBodySerializer, 3);
        // False marks each element required, and the 7-mask check in deserialize enforces this.
        pluginGeneratedSerialDescriptor.addElement("subject", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("department", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

@Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // Bits 1, 2 and 4 record subject, text and department; a repeated element keeps its latest
        // value.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;

        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = beginStructure.decodeStringElement(descriptor2, 2);
                i |= 4;
            } else {
                // An index other than 0 to 2 aborts with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // All three elements are required
        if (7 != (i & 7)) {
            // Example: input with only subject and text gives i = 3, and 3 & 7 is not 7, so this
            // branch runs and no object is built.
            v8.a0_2.i(i, 7, descriptor);
            throw null;
        }
        // The object is built with the no-argument constructor and filled afterwards, so the mask
        // check above is what guarantees all three fields come from the input.
        CreateTicketBody createTicketBody = new CreateTicketBody();
        createTicketBody.subject = str;
        createTicketBody.text = str2;
        createTicketBody.department = str3;
        return createTicketBody;
    }

@Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in index order.
        return new KSerializer[] {stringSerializer, stringSerializer, stringSerializer};
    }

@Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        CreateTicketBody createTicketBody = (CreateTicketBody) obj;
        Intrinsics.checkNotNullParameter(createTicketBody, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Every element is written with no default check, since none is optional.
        beginStructure.encodeStringElement(descriptor2, 0, createTicketBody.subject);
        beginStructure.encodeStringElement(descriptor2, 1, createTicketBody.text);
        beginStructure.encodeStringElement(descriptor2, 2, createTicketBody.department);
        beginStructure.endStructure(descriptor2);
    }

@Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
