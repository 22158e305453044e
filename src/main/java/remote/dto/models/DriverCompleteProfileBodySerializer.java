/*
 * Converts DriverCompleteProfileBody to and from a six-element structure described by the static
 * descriptor, with elements birthdate, address, lat, lng, postalCode and phone at indices 0–5. c()
 * writes each field at its index, a() reads elements in whatever order the decoder reports them
 * and records each one in a bit of seenMask, and the body is built only once all six bits are set.
 * b() returns per-element serializers in the same index order, and d() returns the descriptor. The
 * descriptor, b(), c() and a() must agree on these indices, so adding or moving a field means
 * updating all four.
 */
package remote.dto.models;

public final class DriverCompleteProfileBodySerializer implements v8.C_2 {
    public static final DriverCompleteProfileBodySerializer INSTANCE = new DriverCompleteProfileBodySerializer();

    public static final v8.c0_2 descriptor;

    static {
        // Names are registered in the same order as the indices 0–5 that c() writes and a()
        // switches on, each with false as the second argument; keep these calls in step with those
        // indices.
        v8.c0_2 pluginDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.DriverCompleteProfileBody", INSTANCE, 6);
        pluginDescriptor.m("birthdate", false);
        pluginDescriptor.m("address", false);
        pluginDescriptor.m("lat", false);
        pluginDescriptor.m("lng", false);
        pluginDescriptor.m("postalCode", false);
        pluginDescriptor.m("phone", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // In index order: v8.n0_2.a wrapped by q0_2.h at 0, 4 and 5, the three elements c() writes
        // as nullable; v8.n0_2.a unwrapped for address at 1; and v8.t_2.a for both coordinates.
        kotlinx.serialization.KSerializer SERIALIZER = v8.n0_2.a;
        kotlinx.serialization.KSerializer nullable_a = androidx.datastore.preferences.protobuf.q0_2.h(SERIALIZER);
        kotlinx.serialization.KSerializer nullable_b = androidx.datastore.preferences.protobuf.q0_2.h(SERIALIZER);
        kotlinx.serialization.KSerializer nullable_c = androidx.datastore.preferences.protobuf.q0_2.h(SERIALIZER);
        return new kotlinx.serialization.KSerializer[]{nullable_a, SERIALIZER, v8.t_2.a, v8.t_2.a, nullable_b, nullable_c};
    }

    /**
     * Passes the value to X7.h_2.e, opens a structure with the descriptor, writes the six elements
     * by index and closes it; endStructure must come after the last element.
     */
    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        DriverCompleteProfileBody value = (DriverCompleteProfileBody) obj;
        X7.h_2.e(value, "value");
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(desc);
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        // birthdate, postalCode and phone go through encodeNullableSerializableElement so a null
        // can be written; address uses encodeStringElement and the coordinates use
        // encodeDoubleElement.
        beginStructure.encodeNullableSerializableElement(desc, 0, stringSerializer, value.birthdate);
        beginStructure.encodeStringElement(desc, 1, value.address);
        beginStructure.encodeDoubleElement(desc, 2, value.lat);
        beginStructure.encodeDoubleElement(desc, 3, value.lng);
        beginStructure.encodeNullableSerializableElement(desc, 4, stringSerializer, value.postalCode);
        beginStructure.encodeNullableSerializableElement(desc, 5, stringSerializer, value.phone);
        beginStructure.endStructure(desc);
    }

    /**
     * Asks the decoder for the next element index until it returns -1, so elements may arrive in
     * any order; an element seen twice overwrites its local while its mask bit stays set.
     */
    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(desc);
        int decodeElementIndex;
        boolean decodeSequentially = true;
        // Bit i marks element i: birthdate 1, address 2, lat 4, lng 8, postalCode 16, phone 32, so
        // all six together give 63.
        int seenMask = 0;
        String birthdate = null;
        String address = null;
        double lat = 0.0d;
        double lng = 0.0d;
        String postalCode = null;
        String phone = null;
        while (decodeSequentially) {
            switch (decodeElementIndex = beginStructure.decodeElementIndex(desc)) {
                case 0:
                    birthdate = (String) beginStructure.decodeNullableSerializableElement(desc, 0, v8.n0_2.a, birthdate);
                    seenMask |= 1;
                    break;
                case 1:
                    address = beginStructure.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    lat = beginStructure.decodeDoubleElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    lng = beginStructure.decodeDoubleElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    postalCode = (String) beginStructure.decodeNullableSerializableElement(desc, 4, v8.n0_2.a, postalCode);
                    seenMask |= 16;
                    break;
                case 5:
                    phone = (String) beginStructure.decodeNullableSerializableElement(desc, 5, v8.n0_2.a, phone);
                    seenMask |= 32;
                    break;
                case -1:
                    decodeSequentially = false;
                    break;
                default:
                    // Any index outside 0–5 that is not -1 stops decoding with
                    // UnknownFieldException carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the mask check, so it is closed even when a field turns
        // out to be missing.
        beginStructure.endStructure(desc);
        // every field is required; report the missing ones
        if ((seenMask & 63) != 63) {
            // Example: a payload without phone leaves seenMask at 31 (bits 0–4), and 31 & 63 = 31
            // ≠ 63, so this call receives the mask and the expected 63.
            v8.a0_2.i(seenMask, 63, desc);
            // throw null ends the branch abruptly, so control never reaches the construction below
            // with an incomplete set.
            throw null;
        }
        // Reached only when all six bits are set, so each local holds a decoded value; only the
        // three nullable strings can still be null.
        DriverCompleteProfileBody driverCompleteProfileBody = new DriverCompleteProfileBody();
        driverCompleteProfileBody.birthdate = birthdate;
        driverCompleteProfileBody.address = address;
        driverCompleteProfileBody.lat = lat;
        driverCompleteProfileBody.lng = lng;
        driverCompleteProfileBody.postalCode = postalCode;
        driverCompleteProfileBody.phone = phone;
        return driverCompleteProfileBody;
    }
}
