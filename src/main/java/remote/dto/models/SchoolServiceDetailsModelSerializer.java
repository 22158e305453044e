package remote.dto.models;

import androidx.datastore.preferences.protobuf.q0_2;

/**
 * Reads and writes SchoolServiceDetailsModel. Field indices 0 to 22 come from the order of the
 * names registered below. Methods a, b and c all address fields by those same indices, so adding,
 * removing or reordering a field means changing all four places together.
 */
public final class SchoolServiceDetailsModelSerializer implements v8.C_2 {
    public static final SchoolServiceDetailsModelSerializer INSTANCE = new SchoolServiceDetailsModelSerializer();
    public static final v8.c0_2 descriptor;

    static {
        // The 23 must equal the number of names registered below, and each name's position is its
        // index. The name string is stored as written and does not follow this class's package.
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

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        u8.a input = decoder.k(serialDescriptor);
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
        // These zero and false starting values never reach a model. The model constructor rejects
        // any mask with an unset bit, so every field must have been read.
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
        // Fields may arrive in any order, and index -1 ends the loop. A repeated index overwrites
        // the earlier value and sets the same bit again, so duplicates are not detected.
        while (reading) {
            int index = input.b(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    serviceId = input.m(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    serviceType = input.w(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    serviceStartDate = input.w(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    serviceEndDate = input.w(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    pickupTime = input.w(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    deliveryTime = input.w(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    schoolId = input.m(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    schoolGender = input.m(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    schoolLat = input.q(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    schoolLng = input.q(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    schoolName = input.w(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    schoolAddress = input.w(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    // Index 12 is the only field read through the call that takes a serializer and
                    // the value read so far. This matches the wrapped entry at position 12 in b()
                    // and the write in c(). schoolPhoto may end up null, but its bit is set either
                    // way, so a null photo still counts as present.
                    schoolPhoto = (String) input.B(serialDescriptor, 12, v8.n0_2.a, schoolPhoto);
                    seenMask |= 4096;
                    break;
                case 13:
                    contractorId = input.m(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    contractorName = input.w(serialDescriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    contractorMobile = input.w(serialDescriptor, 15);
                    seenMask |= 32768;
                    break;
                case 16:
                    monday = input.r(serialDescriptor, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    tuesday = input.r(serialDescriptor, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    wednesday = input.r(serialDescriptor, 18);
                    seenMask |= 262144;
                    break;
                case 19:
                    thursday = input.r(serialDescriptor, 19);
                    seenMask |= 524288;
                    break;
                case 20:
                    friday = input.r(serialDescriptor, 20);
                    seenMask |= 1048576;
                    break;
                case 21:
                    saturday = input.r(serialDescriptor, 21);
                    seenMask |= 2097152;
                    break;
                case 22:
                    sunday = input.r(serialDescriptor, 22);
                    seenMask |= 4194304;
                    break;
                default:
                    // Any index other than -1 to 22 fails with r8.l_2 carrying that index.
                    throw new r8.l_2(index);
            }
        }
        // Called once the loop sees -1, before any model is built.
        input.f(serialDescriptor);
        // No mask check is made here. The model constructor rejects the result unless all 23 bits
        // are set.
        return new SchoolServiceDetailsModel(seenMask, serviceId, serviceType, serviceStartDate, serviceEndDate, pickupTime, deliveryTime, schoolId, schoolGender, schoolLat, schoolLng, schoolName, schoolAddress, schoolPhoto, contractorId, contractorName, contractorMobile, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        v8.n0_2 stringSerializer = v8.n0_2.a;
        r8.a nullableString = q0_2.h(stringSerializer);
        v8.J_2 intSerializer = v8.J_2.a;
        r8.a[] serializers = {intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, v8.t_2.a, v8.t_2.a, stringSerializer, stringSerializer, nullableString, intSerializer, stringSerializer, stringSerializer, v8.f_2.a, v8.f_2.a, v8.f_2.a, v8.f_2.a, v8.f_2.a, v8.f_2.a, v8.f_2.a};
        return serializers;
    }

    @Override
    public final void c(x8.w_2 encoder, Object obj) {
        SchoolServiceDetailsModel value = (SchoolServiceDetailsModel) obj;
        X7.h_2.e(value, "value");
        v8.c0_2 serialDescriptor = descriptor;
        x8.w_2 output = encoder.a(serialDescriptor);
        output.m(0, value.serviceId, serialDescriptor);
        output.u(serialDescriptor, 1, value.serviceType);
        output.u(serialDescriptor, 2, value.serviceStartDate);
        output.u(serialDescriptor, 3, value.serviceEndDate);
        output.u(serialDescriptor, 4, value.pickupTime);
        output.u(serialDescriptor, 5, value.deliveryTime);
        output.m(6, value.schoolId, serialDescriptor);
        output.m(7, value.schoolGender, serialDescriptor);
        output.g(serialDescriptor, 8, value.schoolLat);
        output.g(serialDescriptor, 9, value.schoolLng);
        output.u(serialDescriptor, 10, value.schoolName);
        output.u(serialDescriptor, 11, value.schoolAddress);
        output.p(serialDescriptor, 12, v8.n0_2.a, value.schoolPhoto);
        output.m(13, value.contractorId, serialDescriptor);
        output.u(serialDescriptor, 14, value.contractorName);
        output.u(serialDescriptor, 15, value.contractorMobile);
        output.c(serialDescriptor, 16, value.monday);
        output.c(serialDescriptor, 17, value.tuesday);
        output.c(serialDescriptor, 18, value.wednesday);
        output.c(serialDescriptor, 19, value.thursday);
        output.c(serialDescriptor, 20, value.friday);
        output.c(serialDescriptor, 21, value.saturday);
        output.c(serialDescriptor, 22, value.sunday);
        output.v(serialDescriptor);
    }
}
