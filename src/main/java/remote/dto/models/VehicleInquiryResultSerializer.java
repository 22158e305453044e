package remote.dto.models;

import X7.h_2;
import androidx.datastore.preferences.protobuf.q0_2;
import r8.l_2;
import t8.g_2;
import u8.b_2;
import v8.C_2;
import v8.J_2;
import v8.c0_2;
import v8.n0_2;
import app.json.w_2;

/**
 * Every element is optional. An absent element takes a fixed default in a(), and c() leaves out an
 * element that holds that same default unless the format asks for defaults. The two lists must
 * stay identical, or a value would change on a round trip.
 */
public final class VehicleInquiryResultSerializer implements C_2 {
    public static final VehicleInquiryResultSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        final VehicleInquiryResultSerializer instance = new VehicleInquiryResultSerializer();
        INSTANCE = instance;
        final c0_2 serialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.VehicleInquiryResult", instance, 12);
        // Each element is registered with true. The position of each m call is the element index
        // used in a(), b() and c().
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

    @Override
    public final Object a(final b_2 decoder) {
        final c0_2 descriptor = VehicleInquiryResultSerializer.descriptor;
        final u8.a input = decoder.k(descriptor);
        String insuranceUniqueNumber = null;
        String confirmationStatus = null;
        String techInspectExpirationDate = null;
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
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
            final int index = input.b(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // vehicleId is kept as an Integer, so an absent id stays null rather than 0.
                    vehicleId = (Integer) input.B(descriptor, 0, J_2.a, vehicleId);
                    mask |= 0x1;
                    break;
                case 1:
                    name = input.w(descriptor, 1);
                    mask |= 0x2;
                    break;
                case 2:
                    type = input.w(descriptor, 2);
                    mask |= 0x4;
                    break;
                case 3:
                    fuelType = input.w(descriptor, 3);
                    mask |= 0x8;
                    break;
                case 4:
                    color = input.w(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    year = input.m(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    plate = input.w(descriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    capacity = input.m(descriptor, 7);
                    mask |= 0x80;
                    break;
                case 8:
                    insuranceExpirationDate = (String) input.B(descriptor, 8, n0_2.a, insuranceExpirationDate);
                    mask |= 0x100;
                    break;
                case 9:
                    techInspectExpirationDate = (String) input.B(descriptor, 9, n0_2.a, techInspectExpirationDate);
                    mask |= 0x200;
                    break;
                case 10:
                    confirmationStatus = (String) input.B(descriptor, 10, n0_2.a, confirmationStatus);
                    mask |= 0x400;
                    break;
                case 11:
                    insuranceUniqueNumber = (String) input.B(descriptor, 11, n0_2.a, insuranceUniqueNumber);
                    mask |= 0x800;
                    break;
                default:
                    throw new l_2(index);
            }
        }
        input.f(descriptor);
        // Each bit of mask chooses between the read value and the default. Plain strings default
        // to "", year and capacity to 0, and vehicleId and the four wrapped strings to null. For
        // example, input with only name and plate gives mask 0x2 | 0x40 = 0x42.
        final VehicleInquiryResult vehicleInquiryResult = new VehicleInquiryResult();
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
            // After decoding, a year of 0 cannot be told apart from a missing year. c() then
            // leaves it out.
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
        if ((mask & 0x80) == 0x0) {
            vehicleInquiryResult.capacity = 0;
        }
        else {
            vehicleInquiryResult.capacity = capacity;
        }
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

    @Override
    public final r8.a[] b() {
        final J_2 a = J_2.a;
        final r8.a h = q0_2.h(a);
        final n0_2 a2 = n0_2.a;
        // Slots 0 and 8 to 11 use wrapped serializers and match the elements read with B and
        // written with p. The other slots match the elements read with w or m.
        return new r8.a[] { h, a2, a2, a2, a2, a, a2, a, q0_2.h(a2), q0_2.h(a2), q0_2.h(a2), q0_2.h(a2) };
    }

    @Override
    public final void c(final w_2 encoder, final Object o) {
        final VehicleInquiryResult model = (VehicleInquiryResult) o;
        h_2.e(model, "value");
        final c0_2 descriptor = VehicleInquiryResultSerializer.descriptor;
        final w_2 output = encoder.a(descriptor);
        // an element holding its default value is written only when the format asks for defaults
        boolean encodeDefault = output.w(descriptor);
        final Integer vehicleId = model.vehicleId;
        if (encodeDefault || vehicleId != null) {
            output.p(descriptor, 0, J_2.a, vehicleId);
        }
        encodeDefault = output.w(descriptor);
        final String name = model.name;
        // name is compared with "" rather than null, matching the default a() assigns when name is
        // absent.
        if (encodeDefault || !h_2.a(name, "")) {
            output.u(descriptor, 1, name);
        }
        encodeDefault = output.w(descriptor);
        final String type = model.type;
        if (encodeDefault || !h_2.a(type, "")) {
            output.u(descriptor, 2, type);
        }
        encodeDefault = output.w(descriptor);
        final String fuelType = model.fuelType;
        if (encodeDefault || !h_2.a(fuelType, "")) {
            output.u(descriptor, 3, fuelType);
        }
        encodeDefault = output.w(descriptor);
        final String color = model.color;
        if (encodeDefault || !h_2.a(color, "")) {
            output.u(descriptor, 4, color);
        }
        encodeDefault = output.w(descriptor);
        final int year = model.year;
        // 0 is both the decode default and the skip value for year. A real year of 0 is therefore
        // written only when defaults are requested.
        if (encodeDefault || year != 0) {
            output.m(5, year, descriptor);
        }
        encodeDefault = output.w(descriptor);
        final String plate = model.plate;
        if (encodeDefault || !h_2.a(plate, "")) {
            output.u(descriptor, 6, plate);
        }
        encodeDefault = output.w(descriptor);
        final int capacity = model.capacity;
        if (encodeDefault || capacity != 0) {
            output.m(7, capacity, descriptor);
        }
        encodeDefault = output.w(descriptor);
        final String insuranceExpirationDate = model.insuranceExpirationDate;
        // The wrapped elements default to null, so only a null is skipped; an empty string is
        // still written.
        if (encodeDefault || insuranceExpirationDate != null) {
            output.p(descriptor, 8, n0_2.a, insuranceExpirationDate);
        }
        encodeDefault = output.w(descriptor);
        final String techInspectExpirationDate = model.techInspectExpirationDate;
        if (encodeDefault || techInspectExpirationDate != null) {
            output.p(descriptor, 9, n0_2.a, techInspectExpirationDate);
        }
        encodeDefault = output.w(descriptor);
        final String confirmationStatus = model.confirmationStatus;
        if (encodeDefault || confirmationStatus != null) {
            output.p(descriptor, 10, n0_2.a, confirmationStatus);
        }
        encodeDefault = output.w(descriptor);
        final String insuranceUniqueNumber = model.insuranceUniqueNumber;
        if (encodeDefault || insuranceUniqueNumber != null) {
            output.p(descriptor, 11, n0_2.a, insuranceUniqueNumber);
        }
        output.v(descriptor);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }
}
