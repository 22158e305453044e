/*
 * Converts vehicle inquiry details of twelve elements to and from a kotlinx.serialization format
 * through one shared descriptor. Decoding reads elements in any order and sets a mask bit for each
 * index read. It then fills a new VehicleInquiryResult, giving each absent element a default: null
 * for vehicleId and the four nullable strings, an empty string for the other strings, and 0 for
 * year and capacity. Encoding writes elements in index order and leaves out any element still
 * equal to that default, unless the format requests defaults. The index of each element must line
 * up across the descriptor, the switch, the child serializers and the encode calls.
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
import kotlinx.serialization.encoding.Encoder;

public final class VehicleInquiryResultSerializer implements C_2 {
    public static final VehicleInquiryResultSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        final VehicleInquiryResultSerializer instance = new VehicleInquiryResultSerializer();
        INSTANCE = instance;
        // Names are added in index order, vehicleId at 0 through insuranceUniqueNumber at 11. The
        // count 12 passed here must match.
        final c0_2 serialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.VehicleInquiryResult", instance, 12);
        serialDescriptor.m("vehicleId", true);
        serialDescriptor.m("name", true);
        serialDescriptor.m("type", true);
        serialDescriptor.m("fuelType", true);
        serialDescriptor.m("color", true);
        serialDescriptor.m("year", true);
        serialDescriptor.m("plate", true);
        serialDescriptor.m("capacity", true);
        serialDescriptor.m("insuranceExpirationDate", true);
        serialDescriptor.m("techInspectExpirationDate", true);
        serialDescriptor.m("confirmationStatus", true);
        serialDescriptor.m("insuranceUniqueNumber", true);
        descriptor = serialDescriptor;
    }

    /**
     * Reads vehicle details. Each element lands in its own local, and the mask decides afterwards
     * whether the model gets that local or the element's default.
     */
    @Override
    public final Object a(final Decoder decoder) {
        final c0_2 descriptor = VehicleInquiryResultSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        String insuranceUniqueNumber = null;
        String confirmationStatus = null;
        String techInspectExpirationDate = null;
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
        // vehicleId is an Integer, not an int, because it is read through the nullable path and
        // its default is null.
        Integer vehicleId = null;
        String name = null;
        String type = null;
        String fuelType = null;
        String color = null;
        int year = 0;
        String plate = null;
        int capacity = 0;
        String insuranceExpirationDate = null;
        while (reading) {
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // A null read still sets bit 0, so vehicleId ends up null either way when the
                    // input carries an explicit null.
                    vehicleId = (Integer) input.decodeNullableSerializableElement(descriptor, 0, J_2.a, vehicleId);
                    mask |= 0x1;
                    // break leaves only the switch, and the loop then asks for the next index.
                    // This has the same effect as continue in the other serializers.
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    break;
                case 2:
                    type = input.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                    break;
                case 3:
                    fuelType = input.decodeStringElement(descriptor, 3);
                    mask |= 0x8;
                    break;
                case 4:
                    color = input.decodeStringElement(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    year = input.decodeIntElement(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    plate = input.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    capacity = input.decodeIntElement(descriptor, 7);
                    mask |= 0x80;
                    break;
                case 8:
                    insuranceExpirationDate = (String) input.decodeNullableSerializableElement(descriptor, 8, n0_2.a, insuranceExpirationDate);
                    mask |= 0x100;
                    break;
                case 9:
                    techInspectExpirationDate = (String) input.decodeNullableSerializableElement(descriptor, 9, n0_2.a, techInspectExpirationDate);
                    mask |= 0x200;
                    break;
                case 10:
                    confirmationStatus = (String) input.decodeNullableSerializableElement(descriptor, 10, n0_2.a, confirmationStatus);
                    mask |= 0x400;
                    break;
                case 11:
                    insuranceUniqueNumber = (String) input.decodeNullableSerializableElement(descriptor, 11, n0_2.a, insuranceUniqueNumber);
                    mask |= 0x800;
                    break;
                // An index the descriptor does not list fails the decode instead of being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Finishes the structure before the model is built.
        input.endStructure(descriptor);
        // Every field of the new result is assigned below, either from the read value or from its
        // default.
        final VehicleInquiryResult vehicleInquiryResult = new VehicleInquiryResult();
        // For example, input with only year and plate gives mask 0x20 | 0x40 = 0x60. vehicleId
        // becomes null, name, type, fuelType and color become empty, capacity becomes 0, and year
        // and plate keep the read values.
        if ((mask & 0x1) == 0x0) {
            vehicleInquiryResult.vehicleId = null;
        }
        else {
            vehicleInquiryResult.vehicleId = vehicleId;
        }
        if ((mask & 0x2) == 0x0) {
            vehicleInquiryResult.name = "";
        }
        else {
            vehicleInquiryResult.name = name;
        }
        if ((mask & 0x4) == 0x0) {
            vehicleInquiryResult.type = "";
        }
        else {
            vehicleInquiryResult.type = type;
        }
        if ((mask & 0x8) == 0x0) {
            vehicleInquiryResult.fuelType = "";
        }
        else {
            vehicleInquiryResult.fuelType = fuelType;
        }
        if ((mask & 0x10) == 0x0) {
            vehicleInquiryResult.color = "";
        }
        else {
            vehicleInquiryResult.color = color;
        }
        if ((mask & 0x20) == 0x0) {
            vehicleInquiryResult.year = 0;
        }
        else {
            vehicleInquiryResult.year = year;
        }
        if ((mask & 0x40) == 0x0) {
            vehicleInquiryResult.plate = "";
        }
        else {
            vehicleInquiryResult.plate = plate;
        }
        // A missing capacity becomes 0, which encode also treats as its default, so the element
        // stays omitted when the result is encoded again.
        if ((mask & 0x80) == 0x0) {
            vehicleInquiryResult.capacity = 0;
        }
        else {
            vehicleInquiryResult.capacity = capacity;
        }
        // The four elements read through the nullable path, indexes 8 to 11, default to null
        // rather than an empty string.
        if ((mask & 0x100) == 0x0) {
            vehicleInquiryResult.insuranceExpirationDate = null;
        }
        else {
            vehicleInquiryResult.insuranceExpirationDate = insuranceExpirationDate;
        }
        if ((mask & 0x200) == 0x0) {
            vehicleInquiryResult.techInspectExpirationDate = null;
        }
        else {
            vehicleInquiryResult.techInspectExpirationDate = techInspectExpirationDate;
        }
        if ((mask & 0x400) == 0x0) {
            vehicleInquiryResult.confirmationStatus = null;
        }
        else {
            vehicleInquiryResult.confirmationStatus = confirmationStatus;
        }
        if ((mask & 0x800) == 0x0) {
            vehicleInquiryResult.insuranceUniqueNumber = null;
        }
        else {
            vehicleInquiryResult.insuranceUniqueNumber = insuranceUniqueNumber;
        }
        return vehicleInquiryResult;
    }

    /**
     * One serializer per index: the q0_2.h-wrapped int serializer at 0, strings at 1 to 4 and 6,
     * plain ints at 5 and 7, and q0_2.h-wrapped strings at 8 to 11. These are the same indexes
     * that decode and encode read through the nullable path.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        final kotlinx.serialization.internal.IntSerializer a = J_2.a;
        final kotlinx.serialization.KSerializer h = q0_2.h(a);
        final kotlinx.serialization.internal.StringSerializer a2 = n0_2.a;
        return new kotlinx.serialization.KSerializer[] { h, a2, a2, a2, a2, a, a2, a, q0_2.h(a2), q0_2.h(a2), q0_2.h(a2), q0_2.h(a2) };
    }

    /**
     * Writes a VehicleInquiryResult in index order. Each element is compared with the default that
     * decode gives it when it is absent.
     */
    @Override
    public final void c(final Encoder encoder, final Object o) {
        final VehicleInquiryResult model = (VehicleInquiryResult) o;
        h_2.e(model, "value");
        final c0_2 descriptor = VehicleInquiryResultSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // an element holding its default value is written only when the format asks for defaults
        boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 0);
        final Integer vehicleId = model.vehicleId;
        // A null vehicleId counts as the default and is skipped unless defaults are requested. A
        // vehicleId of 0 is not null, so it is written.
        if (encodeDefault || vehicleId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, J_2.a, vehicleId);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 1);
        final String name = model.name;
        if (encodeDefault || !h_2.a(name, "")) {
            output.encodeStringElement(descriptor, 1, name);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 2);
        final String type = model.type;
        if (encodeDefault || !h_2.a(type, "")) {
            output.encodeStringElement(descriptor, 2, type);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 3);
        final String fuelType = model.fuelType;
        if (encodeDefault || !h_2.a(fuelType, "")) {
            output.encodeStringElement(descriptor, 3, fuelType);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 4);
        final String color = model.color;
        if (encodeDefault || !h_2.a(color, "")) {
            output.encodeStringElement(descriptor, 4, color);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 5);
        final int year = model.year;
        // year 0 is skipped, so a year read as 0 is left out again on re-encode unless defaults
        // are requested.
        if (encodeDefault || year != 0) {
            output.encodeIntElement(descriptor, 5, year);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 6);
        final String plate = model.plate;
        if (encodeDefault || !h_2.a(plate, "")) {
            output.encodeStringElement(descriptor, 6, plate);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 7);
        final int capacity = model.capacity;
        if (encodeDefault || capacity != 0) {
            output.encodeIntElement(descriptor, 7, capacity);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 8);
        final String insuranceExpirationDate = model.insuranceExpirationDate;
        // A non-null value for any of the four nullable strings is always written. Null ones go
        // out only when defaults are requested.
        if (encodeDefault || insuranceExpirationDate != null) {
            output.encodeNullableSerializableElement(descriptor, 8, n0_2.a, insuranceExpirationDate);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 9);
        final String techInspectExpirationDate = model.techInspectExpirationDate;
        if (encodeDefault || techInspectExpirationDate != null) {
            output.encodeNullableSerializableElement(descriptor, 9, n0_2.a, techInspectExpirationDate);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 10);
        final String confirmationStatus = model.confirmationStatus;
        if (encodeDefault || confirmationStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 10, n0_2.a, confirmationStatus);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 11);
        final String insuranceUniqueNumber = model.insuranceUniqueNumber;
        if (encodeDefault || insuranceUniqueNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 11, n0_2.a, insuranceUniqueNumber);
        }
        // Closes the structure after the last element.
        output.endStructure(descriptor);
    }

    /**
     * Returns the shared descriptor used by both a and c.
     */
    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }
}
