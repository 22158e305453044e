/*
 * Converts VehicleRegisterBody to and from kotlinx.serialization form with a static ten-element
 * descriptor. Here a checks presence itself rather than through a constructor. It reads all
 * elements, ends the structure and tests the collected bits against 1023. Only after that does it
 * create an empty VehicleRegisterBody and assign its fields. c writes the ten fields in index
 * order, b lists the matching element serializers, and d returns the shared descriptor.
 */
package remote.dto.models;

import androidx.datastore.preferences.protobuf.q0_2;

public final class VehicleRegisterBodySerializer implements v8.C_2 {
    /**
     * Set before the static block runs, because the descriptor constructor receives this instance.
     */
    public static final VehicleRegisterBodySerializer INSTANCE = new VehicleRegisterBodySerializer();
    public static final v8.c0_2 descriptor;

    static {
        // Ten elements are added in the same order as indices 0 to 9 in a, b and c; year and
        // capacity are the only int elements.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.VehicleRegisterBody", INSTANCE, 10);
        serialDescriptor.m("name", false);
        serialDescriptor.m("type", false);
        serialDescriptor.m("fuelType", false);
        serialDescriptor.m("color", false);
        serialDescriptor.m("year", false);
        serialDescriptor.m("plate", false);
        serialDescriptor.m("capacity", false);
        serialDescriptor.m("insuranceUniqueNumber", false);
        serialDescriptor.m("insuranceExpirationDate", false);
        serialDescriptor.m("techInspectExpirationDate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // The locals start at 0 or null and keep that value for any element not read, which the
        // mask check below then rejects.
        int year = 0;
        int capacity = 0;
        String name = null;
        String type = null;
        String fuelType = null;
        String color = null;
        String plate = null;
        String insuranceUniqueNumber = null;
        String insuranceExpirationDate = null;
        String techInspectExpirationDate = null;
        // bit n is set once the field with index n has been read
        int seenMask = 0;
        while (reading) {
            // Returns -1 once no elements remain; other values are element indices in input order.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(serialDescriptor, 0);
                    // Index n sets bit 1 << n, so name sets 1 and techInspectExpirationDate sets
                    // 512; a repeated element only overwrites its value.
                    seenMask |= 1;
                    break;
                case 1:
                    type = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    fuelType = input.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    color = input.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    year = input.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    plate = input.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    capacity = input.decodeIntElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    insuranceUniqueNumber = input.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    insuranceExpirationDate = input.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    // Accepts a null value for techInspectExpirationDate, yet the element must
                    // still appear, because bit 512 is set only here.
                    techInspectExpirationDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, v8.n0_2.a, techInspectExpirationDate);
                    seenMask |= 512;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The presence check comes after endStructure, so the whole structure is consumed first.
        input.endStructure(serialDescriptor);
        // all ten fields are required
        if (1023 != (seenMask & 1023)) {
            // 1023 is 2^10 - 1; for example, input without capacity gives 1023 - 64 = 959, so the
            // check fails and this call is made.
            v8.a0_2.i(seenMask, 1023, descriptor);
            // Reached only if the call above returns; throwing null raises a NullPointerException,
            // so no object is built.
            throw null;
        }
        // Created only after every bit has been confirmed, then filled field by field from the
        // decoded locals.
        VehicleRegisterBody vehicleRegisterBody = new VehicleRegisterBody();
        vehicleRegisterBody.name = name;
        vehicleRegisterBody.type = type;
        vehicleRegisterBody.fuelType = fuelType;
        vehicleRegisterBody.color = color;
        vehicleRegisterBody.year = year;
        vehicleRegisterBody.plate = plate;
        vehicleRegisterBody.capacity = capacity;
        vehicleRegisterBody.insuranceUniqueNumber = insuranceUniqueNumber;
        vehicleRegisterBody.insuranceExpirationDate = insuranceExpirationDate;
        vehicleRegisterBody.techInspectExpirationDate = techInspectExpirationDate;
        return vehicleRegisterBody;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Entry n serves element n: v8.J_2.a sits at year (4) and capacity (6), and the q0_2.h
        // wrapper appears only at techInspectExpirationDate (9).
        kotlinx.serialization.KSerializer stringSerializer = v8.n0_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, v8.J_2.a, stringSerializer, v8.J_2.a, stringSerializer, stringSerializer, q0_2.h(stringSerializer)};
    }

    /**
     * Passes value to X7.h_2.e first, then writes all ten elements in index order, so the output
     * carries every element that a requires.
     */
    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        VehicleRegisterBody value = (VehicleRegisterBody) obj;
        X7.h_2.e(value, "value");
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.name);
        output.encodeStringElement(serialDescriptor, 1, value.type);
        output.encodeStringElement(serialDescriptor, 2, value.fuelType);
        output.encodeStringElement(serialDescriptor, 3, value.color);
        output.encodeIntElement(serialDescriptor, 4, value.year);
        output.encodeStringElement(serialDescriptor, 5, value.plate);
        output.encodeIntElement(serialDescriptor, 6, value.capacity);
        output.encodeStringElement(serialDescriptor, 7, value.insuranceUniqueNumber);
        output.encodeStringElement(serialDescriptor, 8, value.insuranceExpirationDate);
        // This is the only nullable write, so a null techInspectExpirationDate reaches the encoder
        // as index 9 with a null value.
        output.encodeNullableSerializableElement(serialDescriptor, 9, v8.n0_2.a, value.techInspectExpirationDate);
        output.endStructure(serialDescriptor);
    }
}
