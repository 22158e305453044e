package remote.dto.models;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of DriverModel (the name ModelCompanion gives it): userId, name, family, token,
 * registrationStatus and roles at indices 0 to 5, all required.
 */
public final class Logger2 implements v8.C_2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final v8.c0_2 descriptor;

    static {
        v8.c0_2 d = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.DriverModel", INSTANCE, 6);
        d.m("userId", false);
        d.m("name", false);
        d.m("family", false);
        d.m("token", false);
        d.m("registrationStatus", false);
        d.m("roles", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public KSerializer[] b() {
        KSerializer s = v8.n0_2.a;
        return new KSerializer[]{v8.J_2.a, s, s, s, s, DriverModel.childSerializers[5]};
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int userId = 0;
        String name = null, family = null, token = null, registrationStatus = null;
        List<?> roles = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) break;
            switch (index) {
                case 0: userId = input.decodeIntElement(descriptor, 0); break;
                case 1: name = input.decodeStringElement(descriptor, 1); break;
                case 2: family = input.decodeStringElement(descriptor, 2); break;
                case 3: token = input.decodeStringElement(descriptor, 3); break;
                case 4: registrationStatus = input.decodeStringElement(descriptor, 4); break;
                case 5: roles = (List<?>) input.decodeSerializableElement(descriptor, 5, DriverModel.childSerializers[5], roles); break;
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        if (63 != (seen & 63)) {
            v8.a0_2.i(seen, 63, descriptor);
            throw null;
        }
        return new DriverModel(userId, name, family, token, registrationStatus, new ArrayList(roles));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void c(Encoder encoder, Object o) {
        DriverModel value = (DriverModel) o;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.userId);
        output.encodeStringElement(descriptor, 1, value.name);
        output.encodeStringElement(descriptor, 2, value.family);
        output.encodeStringElement(descriptor, 3, value.token);
        output.encodeStringElement(descriptor, 4, value.registrationStatus);
        output.encodeSerializableElement(descriptor, 5, DriverModel.childSerializers[5], value.roles);
        output.endStructure(descriptor);
    }
}
