/*
 * Converts a driver profile of seventeen elements to and from a kotlinx.serialization format,
 * using one shared descriptor whose element names fix each element's index. Decoding takes
 * elements in whatever order the decoder reports them and records each one seen in a bit mask. It
 * then fills a new DriverProfileModel, using an empty string, zero, false or null for every
 * element that never appeared. Encoding walks the same indexes in order and skips any element
 * still equal to that same default, unless the format asks for defaults. The descriptor names, the
 * decode switch, the child serializer array and the encode calls must all keep the same index for
 * each element.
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
import v8.f_2;
import v8.n0_2;
import v8.t_2;
import kotlinx.serialization.encoding.Encoder;

public final class DriverProfileModelSerializer implements C_2 {
    /**
     * Single shared instance. It is created in the static block before the descriptor so that the
     * descriptor can be given it.
     */
    public static final DriverProfileModelSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        final DriverProfileModelSerializer instance = new DriverProfileModelSerializer();
        INSTANCE = instance;
        // The count 17 passed here must match the number of names added below. Each name's
        // position is its element index, so name is 0 and photo is 16.
        final c0_2 serialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.DriverProfileModel", instance, 17);
        serialDescriptor.m("name", true);
        serialDescriptor.m("family", true);
        serialDescriptor.m("identityCode", true);
        serialDescriptor.m("mobile", true);
        serialDescriptor.m("birthDate", true);
        serialDescriptor.m("gender", true);
        serialDescriptor.m("address", true);
        serialDescriptor.m("lat", true);
        serialDescriptor.m("lng", true);
        serialDescriptor.m("nationality", true);
        serialDescriptor.m("postalCode", true);
        serialDescriptor.m("phone", true);
        serialDescriptor.m("province", true);
        serialDescriptor.m("city", true);
        serialDescriptor.m("isMarried", true);
        serialDescriptor.m("drivingLicDate", true);
        serialDescriptor.m("photo", true);
        descriptor = serialDescriptor;
    }

    /**
     * Reads one profile. Each element goes into its own local as it arrives, because the loop may
     * see elements in any order or not at all. The mask decides afterwards which locals are used
     * and which fields get defaults.
     */
    @Override
    public final Object a(final kotlinx.serialization.encoding.Decoder decoder) {
        final c0_2 descriptor = DriverProfileModelSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        String postalCode = null;
        String phone = null;
        String photo = null;
        String drivingLicDate = null;
        String name = null;
        String family = null;
        String identityCode = null;
        String mobile = null;
        String birthDate = null;
        String address = null;
        String nationality = null;
        String province = null;
        String city = null;

        // bit n is set once element n has been read
        int bitMask = 0;
        // The primitive locals start at 0, 0.0 and false only so they are definitely assigned. A
        // local's value reaches the model only when its mask bit is set.
        int gender = 0;
        double lat = 0.0;
        double lng = 0.0;
        boolean married = false;

        boolean continueLoop = true;
        while (continueLoop) {
            // Returns the next element's index, or -1 (CompositeDecoder.DECODE_DONE) once the
            // structure has no more elements.
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 clears the flag, and the continue re-tests the loop condition, which ends the
                // loop.
                case -1:
                    continueLoop = false;
                    continue;
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    bitMask |= 0x1;
                    break;
                case 1:
                    family = input.decodeStringElement(descriptor, 1);
                    bitMask |= 0x2;
                    continue;
                case 2:
                    identityCode = input.decodeStringElement(descriptor, 2);
                    bitMask |= 0x4;
                    continue;
                case 3:
                    mobile = input.decodeStringElement(descriptor, 3);
                    bitMask |= 0x8;
                    continue;
                case 4:
                    // Nullable elements may read back as null. The bit is still set, so an
                    // explicit null is kept below, and for birthDate that equals the default
                    // anyway.
                    birthDate = (String) input.decodeNullableSerializableElement(descriptor, 4, n0_2.a, birthDate);
                    bitMask |= 0x10;
                    break;
                case 5:
                    gender = input.decodeIntElement(descriptor, 5);
                    bitMask |= 0x20;
                    continue;
                case 6:
                    address = input.decodeStringElement(descriptor, 6);
                    bitMask |= 0x40;
                    continue;
                case 7:
                    lat = input.decodeDoubleElement(descriptor, 7);
                    // For example, input holding only name and lat leaves bitMask as 0x1 | 0x80 =
                    // 0x81.
                    bitMask |= 0x80;
                    continue;
                case 8:
                    lng = input.decodeDoubleElement(descriptor, 8);
                    bitMask |= 0x100;
                    continue;
                case 9:
                    nationality = input.decodeStringElement(descriptor, 9);
                    bitMask |= 0x200;
                    continue;
                case 10:
                    postalCode = (String) input.decodeNullableSerializableElement(descriptor, 10, n0_2.a, postalCode);
                    bitMask |= 0x400;
                    break;
                case 11:
                    phone = (String) input.decodeNullableSerializableElement(descriptor, 11, n0_2.a, phone);
                    bitMask |= 0x800;
                    break;
                case 12:
                    province = input.decodeStringElement(descriptor, 12);
                    bitMask |= 0x1000;
                    continue;
                case 13:
                    city = input.decodeStringElement(descriptor, 13);
                    bitMask |= 0x2000;
                    continue;
                case 14:
                    married = input.decodeBooleanElement(descriptor, 14);
                    bitMask |= 0x4000;
                    continue;
                case 15:
                    drivingLicDate = (String) input.decodeNullableSerializableElement(descriptor, 15, n0_2.a, drivingLicDate);
                    bitMask |= 0x8000;
                    break;
                case 16:
                    photo = (String) input.decodeNullableSerializableElement(descriptor, 16, n0_2.a, photo);
                    bitMask |= 0x10000;
                    break;
                default:
                    // Any index other than -1 to 16 means the decoder reported an element this
                    // descriptor does not list, so decoding fails rather than dropping it.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Finishes the structure after the last element and before the model is built.
        input.endStructure(descriptor);

        // The model starts empty, and every one of its seventeen fields is then assigned below:
        // from the read value when its bit is set, otherwise from a fixed default.
        final DriverProfileModel driverProfileModel = new DriverProfileModel();
        // With bitMask 0x81 from the example above, name keeps the read value, while family,
        // identityCode and mobile become empty strings.
        if ((bitMask & 0x1) == 0x0) {
            driverProfileModel.name = "";
        }
        else {
            driverProfileModel.name = name;
        }
        if ((bitMask & 0x2) == 0x0) {
            driverProfileModel.family = "";
        }
        else {
            driverProfileModel.family = family;
        }
        if ((bitMask & 0x4) == 0x0) {
            driverProfileModel.identityCode = "";
        }
        else {
            driverProfileModel.identityCode = identityCode;
        }
        if ((bitMask & 0x8) == 0x0) {
            driverProfileModel.mobile = "";
        }
        else {
            driverProfileModel.mobile = mobile;
        }
        // Elements read through the nullable path default to null rather than an empty string.
        // This is the same value encode treats as their default.
        if ((bitMask & 0x10) == 0x0) {
            driverProfileModel.birthDate = null;
        }
        else {
            driverProfileModel.birthDate = birthDate;
        }
        if ((bitMask & 0x20) == 0x0) {
            driverProfileModel.gender = 0;
        }
        else {
            driverProfileModel.gender = gender;
        }
        if ((bitMask & 0x40) == 0x0) {
            driverProfileModel.address = "";
        }
        else {
            driverProfileModel.address = address;
        }
        // lat and lng fall back to 0.0. Encode compares them with Double.compare, so a read -0.0
        // differs from 0.0 there and would be written back.
        if ((bitMask & 0x80) == 0x0) {
            driverProfileModel.lat = 0.0;
        }
        else {
            driverProfileModel.lat = lat;
        }
        if ((bitMask & 0x100) == 0x0) {
            driverProfileModel.lng = 0.0;
        }
        else {
            driverProfileModel.lng = lng;
        }
        if ((bitMask & 0x200) == 0x0) {
            driverProfileModel.nationality = "";
        }
        else {
            driverProfileModel.nationality = nationality;
        }
        if ((bitMask & 0x400) == 0x0) {
            driverProfileModel.postalCode = null;
        }
        else {
            driverProfileModel.postalCode = postalCode;
        }
        if ((bitMask & 0x800) == 0x0) {
            driverProfileModel.phone = null;
        }
        else {
            driverProfileModel.phone = phone;
        }
        if ((bitMask & 0x1000) == 0x0) {
            driverProfileModel.province = "";
        }
        else {
            driverProfileModel.province = province;
        }
        if ((bitMask & 0x2000) == 0x0) {
            driverProfileModel.city = "";
        }
        else {
            driverProfileModel.city = city;
        }
        // A missing isMarried becomes false, the one value encode leaves out by default.
        if ((bitMask & 0x4000) == 0x0) {
            driverProfileModel.isMarried = false;
        }
        else {
            driverProfileModel.isMarried = married;
        }
        if ((bitMask & 0x8000) == 0x0) {
            driverProfileModel.drivingLicDate = null;
        }
        else {
            driverProfileModel.drivingLicDate = drivingLicDate;
        }
        if ((bitMask & 0x10000) == 0x0) {
            driverProfileModel.photo = null;
        }
        else {
            driverProfileModel.photo = photo;
        }
        return driverProfileModel;
    }

    /**
     * One serializer per element in descriptor order. The five made by q0_2.h sit at indexes 4,
     * 10, 11, 15 and 16, the same indexes that decode and encode handle through the nullable path.
     * J_2.a is at 5 for gender, t_2.a at 7 and 8 for lat and lng, and f_2.a at 14 for isMarried.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        final kotlinx.serialization.KSerializer a = n0_2.a;
        final kotlinx.serialization.KSerializer h = q0_2.h(a);
        final kotlinx.serialization.KSerializer h2 = q0_2.h(a);
        final kotlinx.serialization.KSerializer h3 = q0_2.h(a);
        final kotlinx.serialization.KSerializer h4 = q0_2.h(a);
        final kotlinx.serialization.KSerializer h5 = q0_2.h(a);
        return new kotlinx.serialization.KSerializer[] { a, a, a, a, h, J_2.a, a, t_2.a, t_2.a, a, h2, h3, a, a, f_2.a, h4, h5 };
    }

    /**
     * Writes a profile element by element in index order. Each value is compared with the default
     * that decode gives that element when it is absent, so anything left at its default is omitted
     * unless the format requests defaults.
     */
    @Override
    public final void c(final kotlinx.serialization.encoding.Encoder encoder, final Object o) {
        final DriverProfileModel model = (DriverProfileModel) o;
        h_2.e(model, "value");
        final c0_2 descriptor = DriverProfileModelSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // an element holding its default value is written only when the format asks for defaults
        boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 0);
        final String name = model.name;
        if (encodeDefault || !h_2.a(name, "")) {
            output.encodeStringElement(descriptor, 0, name);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 1);
        final String family = model.family;
        if (encodeDefault || !h_2.a(family, "")) {
            output.encodeStringElement(descriptor, 1, family);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 2);
        final String identityCode = model.identityCode;
        if (encodeDefault || !h_2.a(identityCode, "")) {
            output.encodeStringElement(descriptor, 2, identityCode);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 3);
        final String mobile = model.mobile;
        if (encodeDefault || !h_2.a(mobile, "")) {
            output.encodeStringElement(descriptor, 3, mobile);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 4);
        final String birthDate = model.birthDate;
        // For nullable elements the default is null, so a non-null birthDate is always written,
        // and a null one only when defaults are requested.
        if (encodeDefault || birthDate != null) {
            output.encodeNullableSerializableElement(descriptor, 4, n0_2.a, birthDate);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 5);
        final int gender = model.gender;
        // gender is written when nonzero, for example 2, and omitted at 0.
        if (encodeDefault || gender != 0) {
            output.encodeIntElement(descriptor, 5, gender);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 6);
        final String address = model.address;
        if (encodeDefault || !h_2.a(address, "")) {
            output.encodeStringElement(descriptor, 6, address);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 7);
        final double lat = model.lat;
        // Double.compare treats -0.0 and 0.0 as different, so -0.0 is written while 0.0 is
        // skipped.
        if (encodeDefault || Double.compare(lat, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 7, lat);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 8);
        final double lng = model.lng;
        if (encodeDefault || Double.compare(lng, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 8, lng);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 9);
        final String nationality = model.nationality;
        if (encodeDefault || !h_2.a(nationality, "")) {
            output.encodeStringElement(descriptor, 9, nationality);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 10);
        final String postalCode = model.postalCode;
        if (encodeDefault || postalCode != null) {
            output.encodeNullableSerializableElement(descriptor, 10, n0_2.a, postalCode);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 11);
        final String phone = model.phone;
        if (encodeDefault || phone != null) {
            output.encodeNullableSerializableElement(descriptor, 11, n0_2.a, phone);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 12);
        final String province = model.province;
        if (encodeDefault || !h_2.a(province, "")) {
            output.encodeStringElement(descriptor, 12, province);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 13);
        final String city = model.city;
        if (encodeDefault || !h_2.a(city, "")) {
            output.encodeStringElement(descriptor, 13, city);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 14);
        final boolean isMarried = model.isMarried;
        // isMarried is written only when true, or when defaults are requested.
        if (encodeDefault || isMarried) {
            output.encodeBooleanElement(descriptor, 14, isMarried);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 15);
        final String drivingLicDate = model.drivingLicDate;
        if (encodeDefault || drivingLicDate != null) {
            output.encodeNullableSerializableElement(descriptor, 15, n0_2.a, drivingLicDate);
        }
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 16);
        final String photo = model.photo;
        if (encodeDefault || photo != null) {
            output.encodeNullableSerializableElement(descriptor, 16, n0_2.a, photo);
        }
        // Closes the structure opened by beginStructure. It must follow the last element.
        output.endStructure(descriptor);
    }

    /**
     * Returns the shared descriptor, so callers see the same names and indexes that a and c use.
     */
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
