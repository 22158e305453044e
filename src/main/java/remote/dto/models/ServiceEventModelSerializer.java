package remote.dto.models;

import java.util.List;

/**
 * Reads and writes ServiceEventModel. Indices 0 to 3 follow the descriptor order: serviceType,
 * serviceDuration, driverMaxSpeedKmph, eventItems.
 */
public final class ServiceEventModelSerializer implements v8.C_2 {
    public static final ServiceEventModelSerializer INSTANCE = new ServiceEventModelSerializer();

    public static final v8.c0_2 descriptor;

    static {
        v8.c0_2 c0_2 = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.ServiceEventModel", INSTANCE, 4);
        c0_2.m("serviceType", false);
        c0_2.m("serviceDuration", false);
        c0_2.m("driverMaxSpeedKmph", false);
        c0_2.m("eventItems", false);
        descriptor = c0_2;
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        // Only slot 3 of childSerializers is filled. The other three fields use the fixed
        // serializers listed beside it.
        r8.a eventItemsSerializer = ServiceEventModel.childSerializers[3];
        v8.n0_2 stringSerializer = v8.n0_2.a;
        return new r8.a[]{stringSerializer, stringSerializer, v8.J_2.a, eventItemsSerializer};
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 descriptor = ServiceEventModelSerializer.descriptor;
        u8.a input = decoder.k(descriptor);
        // The current list is passed back into each read of index 3, so a repeated key hands the
        // earlier value in.
        List eventItems2 = (List) null;
        r8.a[] childSerializers = ServiceEventModel.childSerializers;
        String serviceType2 = null;
        String serviceDuration2 = null;
        int driverMaxSpeedKmph2 = 0;
        int notDone = 1;
        // Bits 1, 2, 4 and 8 mark fields 0 to 3. The ServiceEventModel constructor requires all
        // four, mask 15.
        int bitMask = 0;
        while (notDone != 0) {
            int index = input.b(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new r8.l_2(index);
                            }
                            eventItems2 = (List)input.a(descriptor, 3, childSerializers[3], eventItems2);
                            bitMask |= 8;
                        } else {
                            driverMaxSpeedKmph2 = input.m(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        serviceDuration2 = input.w(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    serviceType2 = input.w(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                notDone = 0;
            }
        }
        input.f(descriptor);
        return new ServiceEventModel(bitMask, serviceType2, serviceDuration2, driverMaxSpeedKmph2, eventItems2);
    }

    @Override
    public final void c(x8.w_2 encoder, Object o) {
        ServiceEventModel value = (ServiceEventModel) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor = ServiceEventModelSerializer.descriptor;
        x8.w_2 output = encoder.a(descriptor);
        output.u(descriptor, 0, value.serviceType);
        output.u(descriptor, 1, value.serviceDuration);
        output.m(2, value.driverMaxSpeedKmph, descriptor);
        // Writes the list with the same slot-3 serializer used for reading, so both directions
        // stay in step.
        output.q(descriptor, 3, ServiceEventModel.childSerializers[3], value.eventItems);
        output.v(descriptor);
    }
}
