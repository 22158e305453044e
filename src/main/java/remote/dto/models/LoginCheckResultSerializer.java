/*
 * Converts LoginCheckResult to and from a structured kotlinx encoding as two elements, message at
 * index 0 and identityCode at index 1. Decoding collects them in any order into a bitmask and
 * hands the mask and values to the LoginCheckResult constructor, which performs the completeness
 * check. Encoding writes both fields in index order.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class LoginCheckResultSerializer implements v8.C_2 {
    /**
     * Built before the static block, so the descriptor below receives a non-null reference.
     */
    public static final LoginCheckResultSerializer INSTANCE = new LoginCheckResultSerializer();

    public static final v8.c0_2 descriptor;

    static {
        // The order of the names here must stay aligned with indexes 0 and 1 used by a and c.
        v8.c0_2 c0_2 = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.LoginCheckResult", INSTANCE, 2);
        c0_2.m("message", false);
        c0_2.m("identityCode", false);
        descriptor = c0_2;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        KSerializer stringSerializer = v8.n0_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 descriptor = LoginCheckResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        int notDone = 1;
        int bitMask = 0;
        String message2 = null;
        String identityCode2 = null;
        while (notDone != 0) {
            // -1 ends the loop; index 0 sets bit 1, index 1 sets bit 2, and any other index throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    identityCode2 = input.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                } else {
                    message2 = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                notDone = 0;
            }
        }
        input.endStructure(descriptor);
        // There is no check here: the constructor requires a mask of 3, so a missing element
        // surfaces during construction.
        return new LoginCheckResult(bitMask, message2, identityCode2);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        LoginCheckResult value = (LoginCheckResult) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor = LoginCheckResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.message);
        output.encodeStringElement(descriptor, 1, value.identityCode);
        output.endStructure(descriptor);
    }
}
