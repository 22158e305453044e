/*
 * Converts LoginCheckBody to and from a structure of two required Strings: identityCode at index 0
 * and nationality at index 1. The static block builds one shared instance and its descriptor. The
 * method a accepts the fields in any order and builds the body only after both were read. The
 * method c writes them in index order, b gives the String serializer for each element, and d
 * returns the descriptor.
 */
package remote.dto.models;

import X7.h_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import v8.C_2;
import v8.a0_2;
import v8.c0_2;
import v8.n0_2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class LoginCheckBodySerializer implements C_2 {
    public static final LoginCheckBodySerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        LoginCheckBodySerializer loginCheckBodySerializer = new LoginCheckBodySerializer();
        INSTANCE = loginCheckBodySerializer;
        // The count 2 matches the two names below, which are listed in the index order that a and
        // c rely on.
        c0_2 pluginGeneratedSerialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.LoginCheckBody", loginCheckBodySerializer, 2);
        pluginGeneratedSerialDescriptor.m("identityCode", false);
        pluginGeneratedSerialDescriptor.m("nationality", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(Decoder decoder) {
        c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String identityCode = null;
        String nationality = null;
        // Bit 1 stands for identityCode and bit 2 for nationality. A field seen twice keeps its
        // later value.
        int seen = 0;
        boolean decodeElement = true;
        while (decodeElement) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decodeElement = false;
            } else if (index == 0) {
                identityCode = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                nationality = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 fails the whole decode here.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: if only nationality was read, seen is 2 and 2 & 3 = 2, not 3, so no
        // LoginCheckBody is built and the method ends in the throw.
        if (3 != (seen & 3)) {
            a0_2.i(seen, 3, serialDescriptor);
            throw null;
        }
        LoginCheckBody loginCheckBody = new LoginCheckBody();
        loginCheckBody.identityCode = identityCode;
        loginCheckBody.nationality = nationality;
        return loginCheckBody;
    }

    @Override
    public final KSerializer[] b() {
        KSerializer stringSerializer = n0_2.a;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void c(Encoder encoder, Object obj) {
        LoginCheckBody loginCheckBody = (LoginCheckBody) obj;
        h_2.e(loginCheckBody, "value");
        c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, loginCheckBody.identityCode);
        output.encodeStringElement(serialDescriptor, 1, loginCheckBody.nationality);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }
}
