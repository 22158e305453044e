/*
 * Converts SchoolModel to and from the kotlinx.serialization encoder and decoder as a
 * seven-element structure whose descriptor is built once in the static initializer. Decoding reads
 * elements in whatever order the decoder yields them and keeps each in a local with a default. It
 * records presence in a bitmask and passes everything to SchoolModel's mask-checking constructor,
 * which stops construction when any bit is missing. Encoding writes all seven elements in index
 * order. The order in which elements are registered on the descriptor fixes the indices used by
 * the decode switch, the serializer array and the encode calls.
 */
package remote.dto.models;

import X7.h_2;
import androidx.datastore.preferences.protobuf.q0_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import v8.C_2;
import v8.J_2;
import v8.c0_2;
import v8.n0_2;
import v8.t_2;
import kotlinx.serialization.encoding.Encoder;

public final class SchoolModelSerializer implements C_2 {
    public static final SchoolModelSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        // The singleton is assigned before the descriptor is built because the descriptor
        // constructor receives it.
        SchoolModelSerializer schoolModelSerializer = new SchoolModelSerializer();
        INSTANCE = schoolModelSerializer;
        c0_2 schoolDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.SchoolModel", schoolModelSerializer, 7);
        // Registration order sets the indices: schoolId is 0 and schoolPhoto is 6. The 7 passed
        // above matches the seven names registered here.
        schoolDescriptor.m("schoolId", false);
        schoolDescriptor.m("schoolName", false);
        schoolDescriptor.m("schoolAddress", false);
        schoolDescriptor.m("schoolGender", false);
        schoolDescriptor.m("schoolLat", false);
        schoolDescriptor.m("schoolLng", false);
        schoolDescriptor.m("schoolPhoto", false);
        descriptor = schoolDescriptor;
    }

    @Override
    public final Object a(Decoder decoder) {
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        Integer schoolId = null;
        // Bit i marks element i as read. The numeric locals start at 0 and 0.0, so only the mask,
        // not their values, shows whether they were present.
        int seen = 0;
        boolean running = true;
        int schoolGender = 0;
        double schoolLat = 0.0d;
        double schoolLng = 0.0d;
        String schoolName = null;
        String schoolAddress = null;
        String schoolPhoto = null;
        while (running) {
            // -1 ends the loop. Any index outside 0..6 throws UnknownFieldException and stops
            // decoding.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // schoolId and schoolPhoto are read through the nullable path, with the
                    // previous local passed as the prior value. A null read still sets the bit, so
                    // an explicit null counts as present.
                    schoolId = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, J_2.a, schoolId);
                    seen |= 1;
                    break;
                case 1:
                    schoolName = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    schoolAddress = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    schoolGender = composite.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    schoolLat = composite.decodeDoubleElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    schoolLng = composite.decodeDoubleElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    schoolPhoto = (String) composite.decodeNullableSerializableElement(descriptor, 6, n0_2.a, schoolPhoto);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes what beginStructure opened. It runs before the model is built, so
        // the presence check happens after the decoder is finished.
        composite.endStructure(descriptor);
        return new SchoolModel(seen, schoolId, schoolName, schoolAddress, schoolGender, schoolLat, schoolLng, schoolPhoto);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Entries follow descriptor index order. Positions 0 and 6 are wrapped by q0_2.h, matching
        // the two elements handled by the nullable decode and encode calls.
        kotlinx.serialization.KSerializer nullableInt = q0_2.h(J_2.a);
        kotlinx.serialization.internal.StringSerializer stringSerializer = n0_2.a;
        kotlinx.serialization.KSerializer nullableString = q0_2.h(stringSerializer);
        kotlinx.serialization.internal.DoubleSerializer doubleSerializer = t_2.a;
        return new kotlinx.serialization.KSerializer[]{nullableInt, stringSerializer, stringSerializer, J_2.a, doubleSerializer, doubleSerializer, nullableString};
    }

    @Override
    public final void c(Encoder encoder, Object o) {
        SchoolModel value = (SchoolModel) o;
        h_2.e(value, "value");
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element is written at the same index it has when decoded, including a null
        // schoolId or schoolPhoto.
        output.encodeNullableSerializableElement(descriptor, 0, J_2.a, value.schoolId);
        output.encodeStringElement(descriptor, 1, value.schoolName);
        output.encodeStringElement(descriptor, 2, value.schoolAddress);
        output.encodeIntElement(descriptor, 3, value.schoolGender);
        output.encodeDoubleElement(descriptor, 4, value.schoolLat);
        output.encodeDoubleElement(descriptor, 5, value.schoolLng);
        output.encodeNullableSerializableElement(descriptor, 6, n0_2.a, value.schoolPhoto);
        output.endStructure(descriptor);
    }
}
