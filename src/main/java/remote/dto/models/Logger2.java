package remote.dto.models;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serializer of DriverModel (DriverModel.Companion.serializer()): userId and token are
 * required; name, family, registrationStatus and roles (a list of ints) may be null.
 */
public final class Logger2 implements v8.C_2 {
    public static final Logger2 INSTANCE = new Logger2();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.DriverModel", INSTANCE, 6);
        d.addElement("userId", false);
        d.addElement("name", false);
        d.addElement("family", false);
        d.addElement("token", false);
        d.addElement("registrationStatus", false);
        d.addElement("roles", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public KSerializer[] b() {
        KSerializer string = v8.n0_2.a;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
        return new KSerializer[]{v8.J_2.a, nullableString, nullableString, string, nullableString,
                BuiltinSerializersKt.getNullable((KSerializer) DriverModel.childSerializers[5])};
    }

    @Override
    public Object a(Decoder decoder) {
        KSerializer[] children = b();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        DriverModel model = new DriverModel();
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    model.userId = input.decodeIntElement(descriptor, 0);
                    break;
                case 1:
                    model.name = (String) input.decodeNullableSerializableElement(descriptor, 1, children[1], model.name);
                    break;
                case 2:
                    model.family = (String) input.decodeNullableSerializableElement(descriptor, 2, children[2], model.family);
                    break;
                case 3:
                    model.token = input.decodeStringElement(descriptor, 3);
                    break;
                case 4:
                    model.registrationStatus = (String) input.decodeNullableSerializableElement(descriptor, 4, children[4], model.registrationStatus);
                    break;
                case 5:
                    Object roles = input.decodeNullableSerializableElement(descriptor, 5, children[5], model.roles);
                    model.roles = roles == null ? null : new ArrayList((java.util.List) roles);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        if ((seen & 63) != 63) {
            v8.a0_2.i(seen, 63, descriptor);
        }
        return model;
    }

    @Override
    public void c(Encoder encoder, Object value) {
        DriverModel model = (DriverModel) value;
        KSerializer[] children = b();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, model.userId);
        output.encodeNullableSerializableElement(descriptor, 1, children[1], model.name);
        output.encodeNullableSerializableElement(descriptor, 2, children[2], model.family);
        output.encodeStringElement(descriptor, 3, model.token);
        output.encodeNullableSerializableElement(descriptor, 4, children[4], model.registrationStatus);
        output.encodeNullableSerializableElement(descriptor, 5, children[5], model.roles);
        output.endStructure(descriptor);
    }
}
