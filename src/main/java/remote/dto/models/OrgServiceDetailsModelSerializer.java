/*
 * Converts OrgServiceDetailsModel to and from kotlinx.serialization structures through one shared
 * instance and one shared descriptor of twenty elements. The static initializer registers element
 * names in order, which fixes the indices 0 to 19 that a, b and c all depend on. a reads elements
 * in whatever order the decoder reports, collecting values and a bitmask, then hands both to the
 * model's mask-checking constructor. c writes every field in index order, b lists one child
 * serializer per index, and d returns the descriptor.
 */
package remote.dto.models;

public final class OrgServiceDetailsModelSerializer implements v8.C_2 {
    public static final OrgServiceDetailsModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is
        // constructed with this serializer passed to it.
        OrgServiceDetailsModelSerializer kSerializerImpl = new OrgServiceDetailsModelSerializer();
        INSTANCE = kSerializerImpl;
        // The element count of 20 must equal the number of names registered below and the length
        // of the array returned by b.
        v8.c0_2 kClassImpl = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.OrgServiceDetailsModel", kSerializerImpl, 20);
        // Registration order sets each element's index: serviceId is 0 and sunday is 19, matching
        // the decode cases, the presence bits and the encode calls.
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

    @Override
    public Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Values start as null, 0 or false. An element that never arrives keeps its default only
        // until the constructor's mask check rejects the result.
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
        // seen collects one bit per decoded element, bit i for index i, and it is what the
        // constructor checks.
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
            // The decoder picks the order, so elements may arrive in any sequence; the loop runs
            // until it reports -1.
            int index = beginStructure.decodeElementIndex(descriptor2);
            int flag;
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    serviceId = beginStructure.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                    continue;
                case 1:
                    serviceType = beginStructure.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    continue;
                case 2:
                    serviceStartDate = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    continue;
                case 3:
                    serviceEndDate = beginStructure.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                    continue;
                case 4:
                    pickupTime = beginStructure.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                    continue;
                case 5:
                    deliveryTime = beginStructure.decodeStringElement(descriptor2, 5);
                    seen |= 32;
                    continue;
                case 6:
                    organizationId = beginStructure.decodeIntElement(descriptor2, 6);
                    seen |= 64;
                    continue;
                case 7:
                    organizationName = beginStructure.decodeStringElement(descriptor2, 7);
                    seen |= 128;
                    continue;
                case 8:
                    organizationAddress = beginStructure.decodeStringElement(descriptor2, 8);
                    seen |= 256;
                    continue;
                case 9:
                    // Only organizationPhoto goes through the nullable-element call, which also
                    // receives the current value. An explicit null still sets bit 512, so a null
                    // photo passes the constructor's check.
                    organizationPhoto = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, v8.n0_2.a, organizationPhoto);
                    seen |= 512;
                    continue;
                case 10:
                    contractorId = beginStructure.decodeIntElement(descriptor2, 10);
                    seen |= 1024;
                    continue;
                case 11:
                    contractorName = beginStructure.decodeStringElement(descriptor2, 11);
                    seen |= 2048;
                    continue;
                case 12:
                    contractorMobile = beginStructure.decodeStringElement(descriptor2, 12);
                    seen |= 4096;
                    continue;
                case 13:
                    monday = beginStructure.decodeBooleanElement(descriptor2, 13);
                    seen |= 8192;
                    continue;
                case 14:
                    tuesday = beginStructure.decodeBooleanElement(descriptor2, 14);
                    seen |= 16384;
                    continue;
                case 15:
                    wednesday = beginStructure.decodeBooleanElement(descriptor2, 15);
                    // From index 15 on, the bit is stored in flag and the switch breaks to the
                    // shared seen |= flag below. This has the same effect as the direct updates
                    // above.
                    flag = 32768;
                    break;
                case 16:
                    thursday = beginStructure.decodeBooleanElement(descriptor2, 16);
                    flag = 65536;
                    break;
                case 17:
                    friday = beginStructure.decodeBooleanElement(descriptor2, 17);
                    flag = 131072;
                    break;
                case 18:
                    saturday = beginStructure.decodeBooleanElement(descriptor2, 18);
                    flag = 262144;
                    break;
                case 19:
                    sunday = beginStructure.decodeBooleanElement(descriptor2, 19);
                    flag = 524288;
                    break;
                default:
                    // Any index outside -1 to 19 aborts decoding with an UnknownFieldException
                    // carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
            // Reached only by cases 15 to 19; every other case either continues or throws, so flag
            // is always assigned here.
            seen |= flag;
        }
        // endStructure runs only after the loop ends on -1, before the model is built.
        beginStructure.endStructure(descriptor2);
        // Arguments follow the constructor's parameter order, which is the descriptor order with
        // the mask first. A missing element makes this constructor stop rather than return a
        // partial object.
        return new OrgServiceDetailsModel(seen, serviceId, serviceType, serviceStartDate, serviceEndDate, pickupTime, deliveryTime, organizationId, organizationName, organizationAddress, organizationPhoto, contractorId, contractorName, contractorMobile, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    /**
     * Returns child serializers indexed like the descriptor, so slot i must agree with the type
     * read and written for element i: ints at 0, 6 and 10, booleans at 13 to 19, and text
     * elsewhere.
     */
    @Override
    public kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        kotlinx.serialization.KSerializer nullableStringSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[20];
        kotlinx.serialization.KSerializer intSerializer = v8.J_2.a;
        childSerializers[0] = intSerializer;
        childSerializers[1] = stringSerializer;
        childSerializers[2] = stringSerializer;
        childSerializers[3] = stringSerializer;
        childSerializers[4] = stringSerializer;
        childSerializers[5] = stringSerializer;
        childSerializers[6] = intSerializer;
        childSerializers[7] = stringSerializer;
        childSerializers[8] = stringSerializer;
        // Slot 9 is the only one using the wrapped serializer built at the top, because
        // organizationPhoto is the one element that can be null.
        childSerializers[9] = nullableStringSerializer;
        childSerializers[10] = intSerializer;
        childSerializers[11] = stringSerializer;
        childSerializers[12] = stringSerializer;
        kotlinx.serialization.KSerializer booleanSerializer = v8.f_2.a;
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
     * Writes all twenty elements in index order between beginStructure and endStructure, taking
     * each value straight from the model's fields.
     */
    @Override
    public void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        OrgServiceDetailsModel value = (OrgServiceDetailsModel) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeIntElement(descriptor2, 0, value.serviceId);
        beginStructure.encodeStringElement(descriptor2, 1, value.serviceType);
        beginStructure.encodeStringElement(descriptor2, 2, value.serviceStartDate);
        beginStructure.encodeStringElement(descriptor2, 3, value.serviceEndDate);
        beginStructure.encodeStringElement(descriptor2, 4, value.pickupTime);
        beginStructure.encodeStringElement(descriptor2, 5, value.deliveryTime);
        beginStructure.encodeIntElement(descriptor2, 6, value.organizationId);
        beginStructure.encodeStringElement(descriptor2, 7, value.organizationName);
        beginStructure.encodeStringElement(descriptor2, 8, value.organizationAddress);
        // The photo is written through the nullable-element call with the same serializer used
        // when decoding it, so a null value can be encoded.
        beginStructure.encodeNullableSerializableElement(descriptor2, 9, v8.n0_2.a, value.organizationPhoto);
        beginStructure.encodeIntElement(descriptor2, 10, value.contractorId);
        beginStructure.encodeStringElement(descriptor2, 11, value.contractorName);
        beginStructure.encodeStringElement(descriptor2, 12, value.contractorMobile);
        beginStructure.encodeBooleanElement(descriptor2, 13, value.monday);
        beginStructure.encodeBooleanElement(descriptor2, 14, value.tuesday);
        beginStructure.encodeBooleanElement(descriptor2, 15, value.wednesday);
        beginStructure.encodeBooleanElement(descriptor2, 16, value.thursday);
        beginStructure.encodeBooleanElement(descriptor2, 17, value.friday);
        beginStructure.encodeBooleanElement(descriptor2, 18, value.saturday);
        beginStructure.encodeBooleanElement(descriptor2, 19, value.sunday);
        beginStructure.endStructure(descriptor2);
    }

    /**
     * Returns the descriptor built once in the static initializer, the same object the model's
     * constructor passes on a failed mask check.
     */
    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
