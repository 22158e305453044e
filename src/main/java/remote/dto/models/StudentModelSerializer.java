/*
 * Converts StudentModel to and from ten indexed elements with kotlinx.serialization. a pulls
 * elements in whatever order the decoder reports them and stores each in a local. It sets bit i in
 * a mask for element i and builds the model through its mask-checked constructor. c writes all ten
 * elements in index order. The parents map relies on the shared serializer in
 * StudentModel.childSerializers at index 8 for both directions, and the static block sets INSTANCE
 * and the descriptor before use.
 */
package remote.dto.models;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class StudentModelSerializer implements v8.C_2 {
    public static final StudentModelSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.KSerializer[] serializers = StudentModel.childSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        kotlinx.serialization.KSerializer addressSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        kotlinx.serialization.KSerializer stagSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        kotlinx.serialization.KSerializer parentsSerializer = serializers[8];
        kotlinx.serialization.KSerializer photoSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        kotlinx.serialization.KSerializer[] result = new kotlinx.serialization.KSerializer[10];
        // The chained assignment puts the same serializer object in both slot 0 and slot 1.
        result[1] = result[0] = v8.t_2.a;
        result[2] = stringSerializer;
        result[3] = addressSerializer;
        kotlinx.serialization.internal.IntSerializer intSerializer = v8.J_2.a;
        result[4] = intSerializer;
        result[5] = stagSerializer;
        result[6] = intSerializer;
        result[7] = intSerializer;
        result[8] = parentsSerializer;
        result[9] = photoSerializer;
        return result;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = StudentModel.childSerializers;
        // Every local starts at 0, 0.0 or null. These placeholders reach a built object only if
        // the mask still shows all ten bits set.
        String address = null;
        String stag = null;
        double homeLat = 0.0;
        double homeLng = 0.0;
        String displayName = null;
        int lastStatus = 0;
        int studentGender = 0;
        int studentId = 0;
        int bitMask = 0;
        Map parents = null;
        String photo = null;
        boolean loop = true;
        // Loops until decodeElementIndex returns -1; an index outside 0 to 9 throws
        // UnknownFieldException.
        while (loop) {
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    homeLat = dec.decodeDoubleElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    homeLng = dec.decodeDoubleElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    displayName = dec.decodeStringElement(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    // address, stag and photo use the nullable path with the string serializer, so
                    // null values are allowed and still set their bits.
                    address = (String) dec.decodeNullableSerializableElement(desc, 3, v8.n0_2.a, address);
                    bitMask |= 8;
                    break;
                case 4:
                    lastStatus = dec.decodeIntElement(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    stag = (String) dec.decodeNullableSerializableElement(desc, 5, v8.n0_2.a, stag);
                    bitMask |= 32;
                    break;
                case 6:
                    studentGender = dec.decodeIntElement(desc, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    studentId = dec.decodeIntElement(desc, 7);
                    bitMask |= 128;
                    break;
                case 8:
                    // parents is decoded with the map serializer from childSerializers, and the
                    // current map is passed as the previous value.
                    parents = (Map) dec.decodeSerializableElement(desc, 8, serializers[8], parents);
                    bitMask |= 256;
                    break;
                case 9:
                    photo = (String) dec.decodeNullableSerializableElement(desc, 9, v8.n0_2.a, photo);
                    bitMask |= 512;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        // The structure is closed before construction. A full decode gives bitMask 1+2+4+...+512 =
        // 1023.
        dec.endStructure(desc);
        return new StudentModel(
                bitMask,           // Bit mask for fields
                homeLat,             // Homelat
                homeLng,             // Homelng
                displayName,         // Displayname
                address,             // Address
                lastStatus,          // Laststatus
                stag,                // Stag
                studentGender,       // Studentgender
                studentId,           // Studentid
                parents,             // Parents
                photo                // Photo
        );
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        StudentModel value = (StudentModel) o;
        // A null value fails the Intrinsics parameter check before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        // Writes follow element indices 0 to 9, matching the decode cases and the descriptor
        // order.
        output.encodeDoubleElement(desc, 0, value.homeLat);
        output.encodeDoubleElement(desc, 1, value.homeLng);
        output.encodeStringElement(desc, 2, value.displayName);
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        output.encodeNullableSerializableElement(desc, 3, stringSerializer, value.address);
        output.encodeIntElement(desc, 4, value.lastStatus);
        output.encodeNullableSerializableElement(desc, 5, stringSerializer, value.stag);
        output.encodeIntElement(desc, 6, value.studentGender);
        output.encodeIntElement(desc, 7, value.studentId);
        // parents goes through the same childSerializers[8] map serializer used when decoding.
        output.encodeSerializableElement(desc, 8, StudentModel.childSerializers[8], value.parents);
        output.encodeNullableSerializableElement(desc, 9, stringSerializer, value.photo);
        output.endStructure(desc);
    }

    static {
        StudentModelSerializer instance = new StudentModelSerializer();
        INSTANCE = instance;
        // Uses PluginGeneratedSerialDescriptor with the serial name and ten elements. Each
        // addElement call passes false for optional, so every element is required, which is why
        // the constructor insists on a mask of 1023.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.StudentModel", instance, 10);
        serialDescriptor.addElement("homeLat", false);
        serialDescriptor.addElement("homeLng", false);
        serialDescriptor.addElement("displayName", false);
        serialDescriptor.addElement("address", false);
        serialDescriptor.addElement("lastStatus", false);
        serialDescriptor.addElement("stag", false);
        serialDescriptor.addElement("studentGender", false);
        serialDescriptor.addElement("studentId", false);
        serialDescriptor.addElement("parents", false);
        serialDescriptor.addElement("photo", false);
        descriptor = serialDescriptor;
    }
}
