/*
 * Reads and writes a four-element vehicle list entry through kotlinx.serialization, with a
 * descriptor built once when the class loads. Unlike the other serializers here, decoding checks
 * the presence mask itself after closing the structure, then fills a new VehicleListModel field by
 * field. Encoding writes vehicleId, name, plate and confirmationStatus in index order, and none of
 * them goes through a nullable path.
 */
package remote.dto.models;

import X7.h_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import v8.C_2;
import v8.J_2;
import v8.a0_2;
import v8.c0_2;
import v8.n0_2;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class VehicleListModelSerializer implements C_2 {
    public static final VehicleListModelSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        // The singleton is published before the descriptor is built because the descriptor is
        // constructed with it.
        VehicleListModelSerializer vehicleListModelSerializer = new VehicleListModelSerializer();
        INSTANCE = vehicleListModelSerializer;
        c0_2 vehicleDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.VehicleListModel", vehicleListModelSerializer, 4);
        // Registration order gives vehicleId index 0, name 1, plate 2 and confirmationStatus 3.
        vehicleDescriptor.m("vehicleId", false);
        vehicleDescriptor.m("name", false);
        vehicleDescriptor.m("plate", false);
        vehicleDescriptor.m("confirmationStatus", false);
        descriptor = vehicleDescriptor;
    }

    @Override
    public final Object a(Decoder decoder) {
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 0 is vehicleId and bit 3 is confirmationStatus, so a complete read gives 15.
        // vehicleId starts at 0, so only its bit shows that it was present.
        int seen = 0;
        boolean running = true;
        int vehicleId = 0;
        String name = null;
        String plate = null;
        String confirmationStatus = null;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop. Indices 0 to 2 are matched in turn, and anything left that is not
            // 3 throws UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                vehicleId = composite.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                plate = composite.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                confirmationStatus = composite.decodeStringElement(descriptor, 3);
                seen |= 8;
            }
        }
        composite.endStructure(descriptor);
        // every field must have been read
        if (15 != (seen & 15)) {
            // Example: input without plate gives seen = 11, and 11 & 15 is 11, so this branch runs
            // and no model is created.
            a0_2.i(seen, 15, descriptor);
            throw null;
        }
        // Fields are set after construction, so this needs a no-argument constructor and writable
        // fields on VehicleListModel.
        VehicleListModel model = new VehicleListModel();
        model.vehicleId = vehicleId;
        model.name = name;
        model.plate = plate;
        model.confirmationStatus = confirmationStatus;
        return model;
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = n0_2.a;
        // Entries follow indices 0 to 3: J_2.a at vehicleId's index and the string serializer at
        // the other three.
        return new kotlinx.serialization.KSerializer[]{J_2.a, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void c(Encoder encoder, Object o) {
        VehicleListModel value = (VehicleListModel) o;
        h_2.e(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Indices 0 to 3 here must match the order registered in the static initializer and the
        // indices the decoder switches on.
        output.encodeIntElement(descriptor, 0, value.vehicleId);
        output.encodeStringElement(descriptor, 1, value.name);
        output.encodeStringElement(descriptor, 2, value.plate);
        output.encodeStringElement(descriptor, 3, value.confirmationStatus);
        output.endStructure(descriptor);
    }
}
