package remote.dto.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of DriverBasicProfileRegisterBody (the registration's basic profile, its address step): eight
 * elements in the field order; refCode and postalCode may be null, the others are required.
 */
public final class DriverBasicProfileRegisterBodySerializer implements v8.C_2 {
    public static final DriverBasicProfileRegisterBodySerializer INSTANCE = new DriverBasicProfileRegisterBodySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.DriverBasicProfileRegisterBody", INSTANCE, 8);
        desc.addElement("province", false);
        desc.addElement("city", false);
        desc.addElement("drivingLicDate", false);
        desc.addElement("isMarried", false);
        desc.addElement("physicalCondition", false);
        desc.addElement("refCode", false);
        desc.addElement("postalCode", false);
        desc.addElement("address", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] b() {
        KSerializer nullableString = androidx.datastore.preferences.protobuf.q0_2.h(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, nullableString, nullableString, StringSerializer.INSTANCE};
    }

    @Override
    public final void c(Encoder encoder, Object obj) {
        DriverBasicProfileRegisterBody value = (DriverBasicProfileRegisterBody) obj;
        X7.h_2.e(value, "value");
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeIntElement(descriptor, 0, value.province);
        out.encodeIntElement(descriptor, 1, value.city);
        out.encodeStringElement(descriptor, 2, value.drivingLicDate);
        out.encodeBooleanElement(descriptor, 3, value.isMarried);
        out.encodeIntElement(descriptor, 4, value.physicalCondition);
        out.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.refCode);
        out.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.postalCode);
        out.encodeStringElement(descriptor, 7, value.address);
        out.endStructure(descriptor);
    }

    @Override
    public final Object a(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        DriverBasicProfileRegisterBody body = new DriverBasicProfileRegisterBody();
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: body.province = in.decodeIntElement(descriptor, 0); break;
                case 1: body.city = in.decodeIntElement(descriptor, 1); break;
                case 2: body.drivingLicDate = in.decodeStringElement(descriptor, 2); break;
                case 3: body.isMarried = in.decodeBooleanElement(descriptor, 3); break;
                case 4: body.physicalCondition = in.decodeIntElement(descriptor, 4); break;
                case 5: body.refCode = (String) in.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, body.refCode); break;
                case 6: body.postalCode = (String) in.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, body.postalCode); break;
                case 7: body.address = in.decodeStringElement(descriptor, 7); break;
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        if ((seen & 255) != 255) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, descriptor);
            throw null;
        }
        return body;
    }
}
