/*
 * Converts OTPCheckBody to and from a five-element structure. Indexes 0 to 2 are mobile,
 * identityCode and otp as strings, index 3 is role as an int, and index 4 is nationality as a
 * string. Unlike the other serializers here, it checks the presence mask itself after
 * endStructure. It then fills a fresh OTPCheckBody through its no-argument constructor and field
 * assignments. The descriptor is built once in the static block and shared by d, a and c.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class OTPCheckBodySerializer implements v8.C_2 {
    public static final OTPCheckBodySerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        OTPCheckBodySerializer otpCheckBodySerializer = new OTPCheckBodySerializer();
        INSTANCE = otpCheckBodySerializer;
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.OTPCheckBody", otpCheckBodySerializer, 5);
        serialDescriptor.m("mobile", false);
        serialDescriptor.m("identityCode", false);
        serialDescriptor.m("otp", false);
        serialDescriptor.m("role", false);
        serialDescriptor.m("nationality", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        KSerializer stringSerializer = v8.n0_2.a;
        // Index 3 (role) takes v8.J_2.a, while the other four entries share the string serializer.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, v8.J_2.a, stringSerializer};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        String mobile = null;
        String identityCode = null;
        String otp = null;
        String nationality = null;
        // role stays 0 and the strings stay null until decoded; validity is decided by the mask,
        // not by these defaults.
        int role = 0;
        while (reading) {
            // Elements may arrive in any order; -1 ends the loop, and each index sets its own bit:
            // 1, 2, 4, 8 or 16.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mobile = composite.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                identityCode = composite.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                otp = composite.decodeStringElement(serialDescriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                role = composite.decodeIntElement(serialDescriptor, 3);
                seenFields |= 8;
            } else {
                if (index != 4) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                nationality = composite.decodeStringElement(serialDescriptor, 4);
                seenFields |= 16;
            }
        }
        composite.endStructure(serialDescriptor);
        // All five fields are required
        if (31 != (seenFields & 31)) {
            // With role absent, seenFields is 1 + 2 + 4 + 16 = 23; 23 & 31 = 23 differs from 31,
            // so decoding ends here and no object is built.
            v8.a0_2.i(seenFields, 31, serialDescriptor);
            throw null;
        }
        // Fields are assigned only after the mask check passes, so a returned body has every
        // element set from the input.
        OTPCheckBody otpCheckBody = new OTPCheckBody();
        otpCheckBody.mobile = mobile;
        otpCheckBody.identityCode = identityCode;
        otpCheckBody.otp = otp;
        otpCheckBody.role = role;
        otpCheckBody.nationality = nationality;
        return otpCheckBody;
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        OTPCheckBody body = (OTPCheckBody) value;
        X7.h_2.e(body, "value");
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order, the same indexes that a accepts.
        output.encodeStringElement(serialDescriptor, 0, body.mobile);
        output.encodeStringElement(serialDescriptor, 1, body.identityCode);
        output.encodeStringElement(serialDescriptor, 2, body.otp);
        output.encodeIntElement(serialDescriptor, 3, body.role);
        output.encodeStringElement(serialDescriptor, 4, body.nationality);
        output.endStructure(serialDescriptor);
    }
}
