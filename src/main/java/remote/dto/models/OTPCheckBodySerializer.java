package remote.dto.models;

/**
 * Maps OTPCheckBody's five fields: mobile 0, identityCode 1, otp 2, role 3 and nationality 4.
 */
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
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        v8.n0_2 stringSerializer = v8.n0_2.a;
        // Entry 3 is the only non-string entry, matching the int role field.
        return new r8.a[]{stringSerializer, stringSerializer, stringSerializer, v8.J_2.a, stringSerializer};
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        u8.a composite = decoder.k(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        String mobile = null;
        String identityCode = null;
        String otp = null;
        String nationality = null;
        // 0 and null are placeholders. The mask check below stops them from reaching a body when a
        // field is missing.
        int role = 0;
        // Bits 1, 2, 4, 8 and 16 follow indices 0 to 4. For example, a body missing only otp gives
        // 27 and is rejected.
        while (reading) {
            int index = composite.b(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mobile = composite.w(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                identityCode = composite.w(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                otp = composite.w(serialDescriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                role = composite.m(serialDescriptor, 3);
                seenFields |= 8;
            } else {
                if (index != 4) {
                    throw new r8.l_2(index);
                }
                nationality = composite.w(serialDescriptor, 4);
                seenFields |= 16;
            }
        }
        composite.f(serialDescriptor);
        // All five fields are required
        if (31 != (seenFields & 31)) {
            v8.a0_2.i(seenFields, 31, serialDescriptor);
            // If the call above returns, throw null still aborts before any object is built.
            throw null;
        }
        // The body is built with a no-argument constructor and has no mask check of its own. That
        // is why the check above must stay before these assignments.
        OTPCheckBody otpCheckBody = new OTPCheckBody();
        otpCheckBody.mobile = mobile;
        otpCheckBody.identityCode = identityCode;
        otpCheckBody.otp = otp;
        otpCheckBody.role = role;
        otpCheckBody.nationality = nationality;
        return otpCheckBody;
    }

    @Override
    public final void c(x8.w_2 encoder, Object value) {
        OTPCheckBody body = (OTPCheckBody) value;
        X7.h_2.e(body, "value");
        v8.c0_2 serialDescriptor = descriptor;
        x8.w_2 output = encoder.a(serialDescriptor);
        output.u(serialDescriptor, 0, body.mobile);
        output.u(serialDescriptor, 1, body.identityCode);
        output.u(serialDescriptor, 2, body.otp);
        // role goes out as an int at index 3 and the rest as strings, all in index order.
        output.m(3, body.role, serialDescriptor);
        output.u(serialDescriptor, 4, body.nationality);
        output.v(serialDescriptor);
    }
}
