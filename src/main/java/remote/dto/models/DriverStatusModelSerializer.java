package remote.dto.models;

import X7.h_2;
import androidx.datastore.preferences.protobuf.q0_2;
import r8.l_2;
import t8.g_2;
import u8.b_2;
import v8.C_2;
import v8.c0_2;
import v8.n0_2;
import app.json.w_2;

/**
 * Passes the raw seen mask to DriverStatusModel's constructor instead of checking it here. Any
 * presence check happens on that side.
 */
public final class DriverStatusModelSerializer implements C_2 {
    public static final DriverStatusModelSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        DriverStatusModelSerializer driverStatusModelSerializer = new DriverStatusModelSerializer();
        INSTANCE = driverStatusModelSerializer;
        // Seven names, matching the count 7. Registration order defines the indices 0 to 6 used in
        // a, b and c.
        c0_2 statusDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.DriverStatusModel", driverStatusModelSerializer, 7);
        statusDescriptor.m("userId", false);
        statusDescriptor.m("statusCode", false);
        statusDescriptor.m("serviceType", false);
        statusDescriptor.m("targetId", false);
        statusDescriptor.m("time", false);
        statusDescriptor.m("serviceId", false);
        statusDescriptor.m("serviceCategory", false);
        descriptor = statusDescriptor;
    }

    @Override
    public final Object a(b_2 decoder) {
        u8.a composite = decoder.k(descriptor);
        boolean running = true;
        // Index i sets bit 1 << i, so all seven fields present gives 127.
        int seen = 0;
        String userId = null;
        String statusCode = null;
        String serviceType = null;
        String targetId = null;
        String time = null;
        String serviceId = null;
        String serviceCategory = null;
        while (running) {
            int index = composite.b(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userId = composite.w(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    statusCode = composite.w(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    serviceType = composite.w(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // targetId is the only field read with B and written with p, and the only
                    // wrapped entry in b(). All the others are plain strings.
                    targetId = (String) composite.B(descriptor, 3, n0_2.a, targetId);
                    seen |= 8;
                    break;
                case 4:
                    time = composite.w(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    serviceId = composite.w(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    serviceCategory = composite.w(descriptor, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index beyond 6 ends decoding with an exception.
                    throw new l_2(index);
            }
        }
        composite.f(descriptor);
        return new DriverStatusModel(seen, userId, statusCode, serviceType, targetId, time, serviceId, serviceCategory);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        n0_2 stringSerializer = n0_2.a;
        return new r8.a[]{stringSerializer, stringSerializer, stringSerializer, q0_2.h(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void c(w_2 encoder, Object o) {
        DriverStatusModel value = (DriverStatusModel) o;
        h_2.e(value, "value");
        w_2 output = encoder.a(descriptor);
        output.u(descriptor, 0, value.userId);
        output.u(descriptor, 1, value.statusCode);
        output.u(descriptor, 2, value.serviceType);
        output.p(descriptor, 3, n0_2.a, value.targetId);
        output.u(descriptor, 4, value.time);
        output.u(descriptor, 5, value.serviceId);
        output.u(descriptor, 6, value.serviceCategory);
        output.v(descriptor);
    }
}
