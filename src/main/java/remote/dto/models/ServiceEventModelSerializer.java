/*
 * Converts ServiceEventModel to and from a structured kotlinx encoding with four elements:
 * serviceType and serviceDuration as strings, driverMaxSpeedKmph as an int and eventItems as a
 * list. The list is handled by ServiceEventModel.childSerializers[3], so b, a and c all use the
 * same list serializer. Decoding tracks the elements it finds in a bitmask and leaves the
 * completeness check to the ServiceEventModel constructor.
 */
package remote.dto.models;

import java.util.List;

public final class ServiceEventModelSerializer implements v8.C_2 {
    /**
     * Created before the static block, so the descriptor gets a non-null serializer.
     */
    public static final ServiceEventModelSerializer INSTANCE = new ServiceEventModelSerializer();

    public static final v8.c0_2 descriptor;

    static {
        // Names follow indexes 0 to 3 as used by a and c; eventItems must stay at index 3 to line
        // up with the shared childSerializers slot.
        v8.c0_2 c0_2 = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.ServiceEventModel", INSTANCE, 4);
        c0_2.m("serviceType", false);
        c0_2.m("serviceDuration", false);
        c0_2.m("driverMaxSpeedKmph", false);
        c0_2.m("eventItems", false);
        descriptor = c0_2;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Reuses the list serializer held by ServiceEventModel instead of building a second one.
        kotlinx.serialization.KSerializer eventItemsSerializer = ServiceEventModel.childSerializers[3];
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, v8.J_2.a, eventItemsSerializer};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 descriptor = ServiceEventModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        List eventItems2 = (List) null;
        kotlinx.serialization.KSerializer[] childSerializers = ServiceEventModel.childSerializers;
        String serviceType2 = null;
        String serviceDuration2 = null;
        int driverMaxSpeedKmph2 = 0;
        int notDone = 1;
        int bitMask = 0;
        while (notDone != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            // The value decoded so far, null on the first occurrence, is passed as
                            // the previous value to decodeSerializableElement.
                            eventItems2 = (List) input.decodeSerializableElement(descriptor, 3, childSerializers[3], eventItems2);
                            bitMask |= 8;
                        } else {
                            driverMaxSpeedKmph2 = input.decodeIntElement(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        serviceDuration2 = input.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    serviceType2 = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                notDone = 0;
            }
        }
        input.endStructure(descriptor);
        // Example: with all four elements present the mask is 15, which the constructor accepts;
        // any missing element leaves a bit clear and construction fails.
        return new ServiceEventModel(bitMask, serviceType2, serviceDuration2, driverMaxSpeedKmph2, eventItems2);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        ServiceEventModel value = (ServiceEventModel) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor = ServiceEventModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.serviceType);
        output.encodeStringElement(descriptor, 1, value.serviceDuration);
        output.encodeIntElement(descriptor, 2, value.driverMaxSpeedKmph);
        // Writes the list with the same childSerializers[3] entry that is used for decoding.
        output.encodeSerializableElement(descriptor, 3, ServiceEventModel.childSerializers[3], value.eventItems);
        output.endStructure(descriptor);
    }
}
