/*
 * Converts SchoolServiceDetailsModel to and from kotlinx.serialization form using one static
 * descriptor of 23 elements. Decoding in a reads elements in whatever order the decoder reports
 * them and records each index it sees as a bit. It then hands those bits to the model's mask
 * constructor, which rejects any missing element. Encoding in c writes all 23 elements in index
 * order. b lists the element serializers by the same indices and d returns the shared descriptor,
 * so the index order in the static block, a, b and c must stay aligned.
 */
package remote.dto.models;

import androidx.datastore.preferences.protobuf.q0_2;

public final class SchoolServiceDetailsModelSerializer implements v8.C_2 {
    /**
     * This is the single shared instance, and the static block passes it into the descriptor; Java
     * runs static initializers in text order, so this field is set before the block runs.
     */
    public static final SchoolServiceDetailsModelSerializer INSTANCE = new SchoolServiceDetailsModelSerializer();
    public static final v8.c0_2 descriptor;

    static {
        // The third argument is the element count and matches the 23 calls that follow; each
        // call's position equals the index used for that field in a, b and c, and every call
        // passes false.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.SchoolServiceDetailsModel", INSTANCE, 23);
        serialDescriptor.m("serviceId", false);
        serialDescriptor.m("serviceType", false);
        serialDescriptor.m("serviceStartDate", false);
        serialDescriptor.m("serviceEndDate", false);
        serialDescriptor.m("pickupTime", false);
        serialDescriptor.m("deliveryTime", false);
        serialDescriptor.m("schoolId", false);
        serialDescriptor.m("schoolGender", false);
        serialDescriptor.m("schoolLat", false);
        serialDescriptor.m("schoolLng", false);
        serialDescriptor.m("schoolName", false);
        serialDescriptor.m("schoolAddress", false);
        serialDescriptor.m("schoolPhoto", false);
        serialDescriptor.m("contractorId", false);
        serialDescriptor.m("contractorName", false);
        serialDescriptor.m("contractorMobile", false);
        serialDescriptor.m("monday", false);
        serialDescriptor.m("tuesday", false);
        serialDescriptor.m("wednesday", false);
        serialDescriptor.m("thursday", false);
        serialDescriptor.m("friday", false);
        serialDescriptor.m("saturday", false);
        serialDescriptor.m("sunday", false);
        descriptor = serialDescriptor;
    }

    /**
     * Every local starts at null, 0, 0.0 or false; these defaults never reach a finished object,
     * because an unread index leaves its mask bit clear and the constructor then stops.
     */
    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String schoolPhoto = null;
        String serviceType = null;
        String serviceStartDate = null;
        String serviceEndDate = null;
        String pickupTime = null;
        String deliveryTime = null;
        String schoolName = null;
        String schoolAddress = null;
        String contractorName = null;
        String contractorMobile = null;
        int serviceId = 0;
        int schoolId = 0;
        int schoolGender = 0;
        int contractorId = 0;
        double schoolLat = 0.0d;
        double schoolLng = 0.0d;
        boolean monday = false;
        boolean tuesday = false;
        boolean wednesday = false;
        boolean thursday = false;
        boolean friday = false;
        boolean saturday = false;
        boolean sunday = false;
        // bit n is set once the field with index n has been read
        int seenMask = 0;
        while (reading) {
            // decodeElementIndex returns the next element index present in the input, or -1 once
            // the structure has no more elements; the order depends on the input, not on the index
            // numbers.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case stores the value and sets bit 1 << index, so index 0 sets 1 and
                    // index 22 sets 4194304; a repeated index overwrites the value while the bit
                    // stays set.
                    serviceId = input.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    serviceType = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    serviceStartDate = input.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    serviceEndDate = input.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    pickupTime = input.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    deliveryTime = input.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    schoolId = input.decodeIntElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    schoolGender = input.decodeIntElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    schoolLat = input.decodeDoubleElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    schoolLng = input.decodeDoubleElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    schoolName = input.decodeStringElement(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    schoolAddress = input.decodeStringElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    // schoolPhoto is read through decodeNullableSerializableElement, which accepts
                    // an explicit null value, and the current value is passed in as the previous
                    // one; the element itself is still required, since bit 4096 is set only when
                    // index 12 appears.
                    schoolPhoto = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, v8.n0_2.a, schoolPhoto);
                    seenMask |= 4096;
                    break;
                case 13:
                    contractorId = input.decodeIntElement(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    contractorName = input.decodeStringElement(serialDescriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    contractorMobile = input.decodeStringElement(serialDescriptor, 15);
                    seenMask |= 32768;
                    break;
                case 16:
                    monday = input.decodeBooleanElement(serialDescriptor, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    tuesday = input.decodeBooleanElement(serialDescriptor, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    wednesday = input.decodeBooleanElement(serialDescriptor, 18);
                    seenMask |= 262144;
                    break;
                case 19:
                    thursday = input.decodeBooleanElement(serialDescriptor, 19);
                    seenMask |= 524288;
                    break;
                case 20:
                    friday = input.decodeBooleanElement(serialDescriptor, 20);
                    seenMask |= 1048576;
                    break;
                case 21:
                    saturday = input.decodeBooleanElement(serialDescriptor, 21);
                    seenMask |= 2097152;
                    break;
                case 22:
                    sunday = input.decodeBooleanElement(serialDescriptor, 22);
                    seenMask |= 4194304;
                    break;
                default:
                    // Any index other than -1 to 22 fails with UnknownFieldException carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is ended before the object is built, so the input is fully consumed even
        // when the constructor then rejects a missing element.
        input.endStructure(serialDescriptor);
        // Passing seenMask as the first argument lets the constructor check presence; for example,
        // input that lacks sunday ends with 4194303 (bit 22 clear) and is rejected there.
        return new SchoolServiceDetailsModel(seenMask, serviceId, serviceType, serviceStartDate, serviceEndDate, pickupTime, deliveryTime, schoolId, schoolGender, schoolLat, schoolLng, schoolName, schoolAddress, schoolPhoto, contractorId, contractorName, contractorMobile, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    /**
     * Returns the same descriptor object that a and c use.
     */
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    /**
     * Entry n belongs to element n: v8.J_2.a sits at the int positions 0, 6, 7 and 13, v8.t_2.a at
     * the two coordinates 8 and 9, and v8.f_2.a at the seven weekday flags; the q0_2.h wrapper of
     * stringSerializer appears only at schoolPhoto, index 12.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        kotlinx.serialization.KSerializer nullableString = q0_2.h(stringSerializer);
        kotlinx.serialization.KSerializer intSerializer = v8.J_2.a;
        // A new array is built on each call, so changing a returned array has no effect on later
        // calls.
        kotlinx.serialization.KSerializer[] serializers = {intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, v8.t_2.a, v8.t_2.a, stringSerializer, stringSerializer, nullableString, intSerializer, stringSerializer, stringSerializer, v8.f_2.a, v8.f_2.a, v8.f_2.a, v8.f_2.a, v8.f_2.a, v8.f_2.a, v8.f_2.a};
        return serializers;
    }

    /**
     * Writes all 23 elements in index order, skipping none, which matches the full presence that a
     * requires when the data is read back.
     */
    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        SchoolServiceDetailsModel value = (SchoolServiceDetailsModel) obj;
        // Passes value, with its parameter name, to X7.h_2.e before any field is read.
        X7.h_2.e(value, "value");
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, value.serviceId);
        output.encodeStringElement(serialDescriptor, 1, value.serviceType);
        output.encodeStringElement(serialDescriptor, 2, value.serviceStartDate);
        output.encodeStringElement(serialDescriptor, 3, value.serviceEndDate);
        output.encodeStringElement(serialDescriptor, 4, value.pickupTime);
        output.encodeStringElement(serialDescriptor, 5, value.deliveryTime);
        output.encodeIntElement(serialDescriptor, 6, value.schoolId);
        output.encodeIntElement(serialDescriptor, 7, value.schoolGender);
        output.encodeDoubleElement(serialDescriptor, 8, value.schoolLat);
        output.encodeDoubleElement(serialDescriptor, 9, value.schoolLng);
        output.encodeStringElement(serialDescriptor, 10, value.schoolName);
        output.encodeStringElement(serialDescriptor, 11, value.schoolAddress);
        // This is the only nullable write, so a null schoolPhoto reaches the encoder as index 12
        // with a null value.
        output.encodeNullableSerializableElement(serialDescriptor, 12, v8.n0_2.a, value.schoolPhoto);
        output.encodeIntElement(serialDescriptor, 13, value.contractorId);
        output.encodeStringElement(serialDescriptor, 14, value.contractorName);
        output.encodeStringElement(serialDescriptor, 15, value.contractorMobile);
        output.encodeBooleanElement(serialDescriptor, 16, value.monday);
        output.encodeBooleanElement(serialDescriptor, 17, value.tuesday);
        output.encodeBooleanElement(serialDescriptor, 18, value.wednesday);
        output.encodeBooleanElement(serialDescriptor, 19, value.thursday);
        output.encodeBooleanElement(serialDescriptor, 20, value.friday);
        output.encodeBooleanElement(serialDescriptor, 21, value.saturday);
        output.encodeBooleanElement(serialDescriptor, 22, value.sunday);
        // Closes the structure opened above and must come after the last element.
        output.endStructure(serialDescriptor);
    }
}
