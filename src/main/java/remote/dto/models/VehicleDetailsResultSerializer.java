/*
 * Encodes and decodes VehicleDetailsResult as a twelve-element structure of three ints and nine
 * strings, all required. A static block creates the single INSTANCE and a descriptor whose
 * addElement order fixes the indices 0 to 11 shared by childSerializers, deserialize and
 * serialize. deserialize gathers elements in input order into locals and marks each one in a
 * bitmask. It rejects incomplete input after closing the structure, and only then builds the
 * result by assigning fields on a no-argument instance. serialize writes every element in index
 * order, using the nullable form only for indices 8 and 10.
 */
package remote.dto.models;

import androidx.datastore.preferences.protobuf.q0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class VehicleDetailsResultSerializer implements GeneratedSerializer {

    public static final VehicleDetailsResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor is built because the descriptor constructor
        // receives the serializer itself.
        VehicleDetailsResultSerializer vehicleDetailsResultSerializer = new VehicleDetailsResultSerializer();
        INSTANCE = vehicleDetailsResultSerializer;

        // 12 must equal the number of addElement calls below and the width of the bitmask check in
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.VehicleDetailsResult", vehicleDetailsResultSerializer, 12);
        // Each false marks the element as required. An element's index is its position in this
        // list, starting with vehicleId at 0.
        pluginGeneratedSerialDescriptor.addElement("vehicleId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("fuelType", false);
        pluginGeneratedSerialDescriptor.addElement("color", false);
        pluginGeneratedSerialDescriptor.addElement("year", false);
        pluginGeneratedSerialDescriptor.addElement("plate", false);
        pluginGeneratedSerialDescriptor.addElement("capacity", false);
        pluginGeneratedSerialDescriptor.addElement("insuranceUniqueNumber", false);
        pluginGeneratedSerialDescriptor.addElement("insuranceExpirationDate", false);
        pluginGeneratedSerialDescriptor.addElement("techInspectExpirationDate", false);
        pluginGeneratedSerialDescriptor.addElement("confirmationStatus", false);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i describes element i, so the ints sit at 0, 5 and 7 and the two q0_2.h results at
        // 8 and 10. Changing the descriptor order means changing this array in step.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableInsuranceUniqueNumber = q0_2.h(stringSerializer);
        KSerializer nullableTechInspectExpirationDate = q0_2.h(stringSerializer);
        KSerializer[] serializers = new KSerializer[12];
        serializers[0] = intSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = intSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = intSerializer;
        serializers[8] = nullableInsuranceUniqueNumber;
        serializers[9] = stringSerializer;
        serializers[10] = nullableTechInspectExpirationDate;
        serializers[11] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor descriptor = VehicleDetailsResultSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        // Locals hold the decoded values until the bitmask check passes. Ints start at 0 and
        // strings at null, and these defaults are never used because every element is required.
        String insuranceUniqueNumber = null;
        String confirmationStatus = null;
        String techInspectExpirationDate = null;
        String insuranceExpirationDate = null;
        int capacity = 0;
        String plate = null;
        int year = 0;
        String color = null;
        String fuelType = null;
        String type = null;
        String name = null;
        int vehicleId = 0;

        // Each decoded element sets its bit; all twelve elements are required.
        int seen = 0;
        boolean running = true;
        while (running) {
            // -1 ends the loop; otherwise the index tells which element the input holds next, so
            // elements may arrive in any order.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // vehicleId, year and capacity are read with decodeIntElement, matching the
                    // IntSerializer slots in childSerializers.
                    vehicleId = beginStructure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    type = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    fuelType = beginStructure.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    color = beginStructure.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    year = beginStructure.decodeIntElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    plate = beginStructure.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    capacity = beginStructure.decodeIntElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    // Passes the current value as the previous one, and the result may be null. A
                    // repeated key overwrites the value, and the bit stays set.
                    insuranceUniqueNumber = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, insuranceUniqueNumber);
                    seen |= 256;
                    break;
                case 9:
                    insuranceExpirationDate = beginStructure.decodeStringElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    techInspectExpirationDate = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, techInspectExpirationDate);
                    seen |= 1024;
                    break;
                case 11:
                    confirmationStatus = beginStructure.decodeStringElement(descriptor, 11);
                    seen |= 2048;
                    break;
                default:
                    // Any index outside 0..11 is an element the descriptor does not declare.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        // The structure is closed before the bitmask is checked, so the completeness test sees
        // every element the input held.
        beginStructure.endStructure(descriptor);
        // 4095 is twelve set bits, one per element. For input lacking capacity (bit 128), seen is
        // 3967 and 3967 & 4095 = 3967, so the missing-field exception fires and no object is
        // built.
        if (4095 != (seen & 4095)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, descriptor);
            // The call above throws; this line keeps control from reaching the construction below.
            throw null;
        }

        // Built only after all twelve values are in hand, so a caller never sees a partly filled
        // instance.
        VehicleDetailsResult vehicleDetailsResult = new VehicleDetailsResult();
        vehicleDetailsResult.vehicleId = vehicleId;
        vehicleDetailsResult.name = name;
        vehicleDetailsResult.type = type;
        vehicleDetailsResult.fuelType = fuelType;
        vehicleDetailsResult.color = color;
        vehicleDetailsResult.year = year;
        vehicleDetailsResult.plate = plate;
        vehicleDetailsResult.capacity = capacity;
        vehicleDetailsResult.insuranceUniqueNumber = insuranceUniqueNumber;
        vehicleDetailsResult.insuranceExpirationDate = insuranceExpirationDate;
        vehicleDetailsResult.techInspectExpirationDate = techInspectExpirationDate;
        vehicleDetailsResult.confirmationStatus = confirmationStatus;
        return vehicleDetailsResult;

    }

    /** No type parameters: GeneratedSerializer's default (its Kotlin default body is not seen by javac). */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        // A null value fails here, before beginStructure is called.
        Intrinsics.checkNotNullParameter(obj, "value");
        VehicleDetailsResult vehicleDetailsResult = (VehicleDetailsResult) obj;
        PluginGeneratedSerialDescriptor descriptor = VehicleDetailsResultSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        // The int elements 0, 5 and 7 go through encodeIntElement.
        beginStructure.encodeIntElement(descriptor, 0, vehicleDetailsResult.vehicleId);
        beginStructure.encodeStringElement(descriptor, 1, vehicleDetailsResult.name);
        beginStructure.encodeStringElement(descriptor, 2, vehicleDetailsResult.type);
        beginStructure.encodeStringElement(descriptor, 3, vehicleDetailsResult.fuelType);
        beginStructure.encodeStringElement(descriptor, 4, vehicleDetailsResult.color);
        beginStructure.encodeIntElement(descriptor, 5, vehicleDetailsResult.year);
        beginStructure.encodeStringElement(descriptor, 6, vehicleDetailsResult.plate);
        beginStructure.encodeIntElement(descriptor, 7, vehicleDetailsResult.capacity);
        // insuranceUniqueNumber and techInspectExpirationDate go through the nullable form so that
        // null can be written; every other string goes through encodeStringElement.
        beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, vehicleDetailsResult.insuranceUniqueNumber);
        beginStructure.encodeStringElement(descriptor, 9, vehicleDetailsResult.insuranceExpirationDate);
        beginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, vehicleDetailsResult.techInspectExpirationDate);
        beginStructure.encodeStringElement(descriptor, 11, vehicleDetailsResult.confirmationStatus);
        // Closes the structure opened above. All twelve elements are always written, since none is
        // skipped as a default.
        beginStructure.endStructure(descriptor);

    }

}
