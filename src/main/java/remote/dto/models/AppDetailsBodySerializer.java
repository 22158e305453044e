/*
 * Converts AppDetailsBody to and from a structured kotlinx encoding as four string elements:
 * osVersion, phoneBrand, phoneModel and appVersion at indexes 0 to 3. One shared instance and one
 * static descriptor serve every call. a reads elements in whatever order the decoder yields them,
 * records each in a bitmask and builds the object only when all four bits are set. c writes the
 * four fields in index order.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AppDetailsBodySerializer implements v8.C_2 {
    /**
     * INSTANCE is declared before the static block, so it is already built when it is passed to
     * the descriptor's constructor; static initializers run in textual order.
     */
    public static final AppDetailsBodySerializer INSTANCE = new AppDetailsBodySerializer();

    public static final v8.c0_2 descriptor;

    static {
        // The descriptor gets the serial name, this serializer and an element count of 4. The
        // names below are listed in the same order as indexes 0 to 3 used by a and c, so
        // reordering one side alone would pair keys with the wrong fields.
        v8.c0_2 c0_2 = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.AppDetailsBody", INSTANCE, 4);
        c0_2.m("osVersion", false);
        c0_2.m("phoneBrand", false);
        c0_2.m("phoneModel", false);
        c0_2.m("appVersion", false);
        descriptor = c0_2;
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] b() {
        // One child serializer per element, in index order.
        KSerializer stringSerializer = v8.n0_2.a;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object a(Decoder decoder) {
        v8.c0_2 descriptor = AppDetailsBodySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int notDone = 1;
        int bitMask = 0;
        String osVersion2 = null;
        String phoneBrand2 = null;
        String phoneModel2 = null;
        String appVersion2 = null;
        while (notDone != 0) {
            // decodeElementIndex yields -1 once no elements remain, which ends the loop; a
            // repeated key overwrites the earlier value and sets the same bit again.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            appVersion2 = input.decodeStringElement(descriptor, 3);
                            bitMask |= 8;
                        } else {
                            phoneModel2 = input.decodeStringElement(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        phoneBrand2 = input.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    osVersion2 = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                notDone = 0;
            }
        }
        input.endStructure(descriptor);
        // All four fields are required; reports the missing ones.
        if (15 != (bitMask & 15)) {
            // Example: with phoneModel absent the mask is 1 | 2 | 8 = 11, and 11 & 15 is not 15,
            // so this branch runs and no object is built.
            v8.a0_2.i(bitMask, 15, descriptor);
            throw null;
        }
        AppDetailsBody appDetailsBody = new AppDetailsBody();
        appDetailsBody.osVersion = osVersion2;
        appDetailsBody.phoneBrand = phoneBrand2;
        appDetailsBody.phoneModel = phoneModel2;
        appDetailsBody.appVersion = appVersion2;
        return appDetailsBody;
    }

    @Override
    public final void c(Encoder encoder, Object o) {
        AppDetailsBody value = (AppDetailsBody) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor = AppDetailsBodySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.osVersion);
        output.encodeStringElement(descriptor, 1, value.phoneBrand);
        output.encodeStringElement(descriptor, 2, value.phoneModel);
        output.encodeStringElement(descriptor, 3, value.appVersion);
        output.endStructure(descriptor);
    }
}
