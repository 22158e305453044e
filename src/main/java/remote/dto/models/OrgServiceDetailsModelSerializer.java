package remote.dto.models;

/**
 * Serializer for OrgServiceDetailsModel. Field indices 0–19 come from the order of the
 * registrations below. Decode, encode, childSerializers and the model constructor all rely on that
 * order, so a field must be moved in all of them together.
 */
public final class OrgServiceDetailsModelSerializer implements v8.C_2 {
    public static final OrgServiceDetailsModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        OrgServiceDetailsModelSerializer kSerializerImpl = new OrgServiceDetailsModelSerializer();
        INSTANCE = kSerializerImpl;
        // The 20 is the field count and must equal the number of registrations that follow. The
        // name string is used as given and does not match this class's package.
        v8.c0_2 kClassImpl = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.OrgServiceDetailsModel", kSerializerImpl, 20);
        kClassImpl.m("serviceId", false);
        kClassImpl.m("serviceType", false);
        kClassImpl.m("serviceStartDate", false);
        kClassImpl.m("serviceEndDate", false);
        kClassImpl.m("pickupTime", false);
        kClassImpl.m("deliveryTime", false);
        kClassImpl.m("organizationId", false);
        kClassImpl.m("organizationName", false);
        kClassImpl.m("organizationAddress", false);
        kClassImpl.m("organizationPhoto", false);
        kClassImpl.m("contractorId", false);
        kClassImpl.m("contractorName", false);
        kClassImpl.m("contractorMobile", false);
        kClassImpl.m("monday", false);
        kClassImpl.m("tuesday", false);
        kClassImpl.m("wednesday", false);
        kClassImpl.m("thursday", false);
        kClassImpl.m("friday", false);
        kClassImpl.m("saturday", false);
        kClassImpl.m("sunday", false);
        descriptor = kClassImpl;
    }

    /**
     * Reads fields in whatever order the decoder yields them and records each as bit 1 << index in
     * seen; for example, index 9 sets 512. The locals start at 0, null or false only as
     * placeholders. The model constructor rejects any result with a missing bit.
     */
    @Override
    public Object a(u8.b_2 decoder) {
        v8.c0_2 descriptor2 = descriptor;
        u8.a beginStructure = decoder.k(descriptor2);
        String organizationPhoto = null;
        String serviceType = null;
        String serviceStartDate = null;
        String serviceEndDate = null;
        String pickupTime = null;
        String deliveryTime = null;
        String organizationName = null;
        String organizationAddress = null;
        String contractorName = null;
        String contractorMobile = null;
        boolean decoding = true;
        int seen = 0;
        int serviceId = 0;
        int organizationId = 0;
        int contractorId = 0;
        boolean monday = false;
        boolean tuesday = false;
        boolean wednesday = false;
        boolean thursday = false;
        boolean friday = false;
        boolean saturday = false;
        boolean sunday = false;
        while (decoding) {
            int index = beginStructure.b(descriptor2);
            int flag;
            // Index -1 ends the loop. Any index outside 0..19 throws.
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    serviceId = beginStructure.m(descriptor2, 0);
                    seen |= 1;
                    continue;
                case 1:
                    serviceType = beginStructure.w(descriptor2, 1);
                    seen |= 2;
                    continue;
                case 2:
                    serviceStartDate = beginStructure.w(descriptor2, 2);
                    seen |= 4;
                    continue;
                case 3:
                    serviceEndDate = beginStructure.w(descriptor2, 3);
                    seen |= 8;
                    continue;
                case 4:
                    pickupTime = beginStructure.w(descriptor2, 4);
                    seen |= 16;
                    continue;
                case 5:
                    deliveryTime = beginStructure.w(descriptor2, 5);
                    seen |= 32;
                    continue;
                case 6:
                    organizationId = beginStructure.m(descriptor2, 6);
                    seen |= 64;
                    continue;
                case 7:
                    organizationName = beginStructure.w(descriptor2, 7);
                    seen |= 128;
                    continue;
                case 8:
                    organizationAddress = beginStructure.w(descriptor2, 8);
                    seen |= 256;
                    continue;
                case 9:
                    // organizationPhoto is the only nullable field, so it is read with the string
                    // serializer and its value so far rather than as a plain string.
                    organizationPhoto = (String) beginStructure.B(descriptor2, 9, v8.n0_2.a, organizationPhoto);
                    seen |= 512;
                    continue;
                case 10:
                    contractorId = beginStructure.m(descriptor2, 10);
                    seen |= 1024;
                    continue;
                case 11:
                    contractorName = beginStructure.w(descriptor2, 11);
                    seen |= 2048;
                    continue;
                case 12:
                    contractorMobile = beginStructure.w(descriptor2, 12);
                    seen |= 4096;
                    continue;
                case 13:
                    monday = beginStructure.r(descriptor2, 13);
                    seen |= 8192;
                    continue;
                case 14:
                    tuesday = beginStructure.r(descriptor2, 14);
                    seen |= 16384;
                    continue;
                // Cases 15–19 set flag and break, so the shared line after the switch records
                // their bit. Earlier cases continue past that line and must set seen themselves.
                case 15:
                    wednesday = beginStructure.r(descriptor2, 15);
                    flag = 32768;
                    break;
                case 16:
                    thursday = beginStructure.r(descriptor2, 16);
                    flag = 65536;
                    break;
                case 17:
                    friday = beginStructure.r(descriptor2, 17);
                    flag = 131072;
                    break;
                case 18:
                    saturday = beginStructure.r(descriptor2, 18);
                    flag = 262144;
                    break;
                case 19:
                    sunday = beginStructure.r(descriptor2, 19);
                    flag = 524288;
                    break;
                default:
                    throw new r8.l_2(index);
            }
            seen |= flag;
        }
        // Reached only after index -1. An exception inside the loop leaves it unrun.
        beginStructure.f(descriptor2);
        return new OrgServiceDetailsModel(seen, serviceId, serviceType, serviceStartDate, serviceEndDate, pickupTime, deliveryTime, organizationId, organizationName, organizationAddress, organizationPhoto, contractorId, contractorName, contractorMobile, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    /**
     * One entry per index, in registration order. Entry 9 is the nullable form, to match
     * organizationPhoto.
     */
    @Override
    public r8.a[] b() {
        v8.n0_2 stringSerializer = v8.n0_2.a;
        r8.a nullableStringSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        r8.a[] childSerializers = new r8.a[20];
        v8.J_2 intSerializer = v8.J_2.a;
        childSerializers[0] = intSerializer;
        childSerializers[1] = stringSerializer;
        childSerializers[2] = stringSerializer;
        childSerializers[3] = stringSerializer;
        childSerializers[4] = stringSerializer;
        childSerializers[5] = stringSerializer;
        childSerializers[6] = intSerializer;
        childSerializers[7] = stringSerializer;
        childSerializers[8] = stringSerializer;
        childSerializers[9] = nullableStringSerializer;
        childSerializers[10] = intSerializer;
        childSerializers[11] = stringSerializer;
        childSerializers[12] = stringSerializer;
        v8.f_2 booleanSerializer = v8.f_2.a;
        childSerializers[13] = booleanSerializer;
        childSerializers[14] = booleanSerializer;
        childSerializers[15] = booleanSerializer;
        childSerializers[16] = booleanSerializer;
        childSerializers[17] = booleanSerializer;
        childSerializers[18] = booleanSerializer;
        childSerializers[19] = booleanSerializer;
        return childSerializers;
    }

    /**
     * Writes all 20 fields in index order. Each index passed must match its registration. The
     * photo goes through the nullable path so that null can be written.
     */
    @Override
    public void c(x8.w_2 encoder, Object o) {
        OrgServiceDetailsModel value = (OrgServiceDetailsModel) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor2 = descriptor;
        x8.w_2 beginStructure = encoder.a(descriptor2);
        beginStructure.m(0, value.serviceId, descriptor2);
        beginStructure.u(descriptor2, 1, value.serviceType);
        beginStructure.u(descriptor2, 2, value.serviceStartDate);
        beginStructure.u(descriptor2, 3, value.serviceEndDate);
        beginStructure.u(descriptor2, 4, value.pickupTime);
        beginStructure.u(descriptor2, 5, value.deliveryTime);
        beginStructure.m(6, value.organizationId, descriptor2);
        beginStructure.u(descriptor2, 7, value.organizationName);
        beginStructure.u(descriptor2, 8, value.organizationAddress);
        beginStructure.p(descriptor2, 9, v8.n0_2.a, value.organizationPhoto);
        beginStructure.m(10, value.contractorId, descriptor2);
        beginStructure.u(descriptor2, 11, value.contractorName);
        beginStructure.u(descriptor2, 12, value.contractorMobile);
        beginStructure.c(descriptor2, 13, value.monday);
        beginStructure.c(descriptor2, 14, value.tuesday);
        beginStructure.c(descriptor2, 15, value.wednesday);
        beginStructure.c(descriptor2, 16, value.thursday);
        beginStructure.c(descriptor2, 17, value.friday);
        beginStructure.c(descriptor2, 18, value.saturday);
        beginStructure.c(descriptor2, 19, value.sunday);
        beginStructure.v(descriptor2);
    }

    @Override
    public t8.g_2 d() {
        return descriptor;
    }
}
