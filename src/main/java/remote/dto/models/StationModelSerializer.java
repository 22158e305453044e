package remote.dto.models;

/**
 * Reads and writes StationModel over eight fields in descriptor order: lat, lng, name, address,
 * lastStatus, stationId, trafficPlan, stationTime.
 */
public final class StationModelSerializer implements v8.C_2 {
    public static final StationModelSerializer INSTANCE = new StationModelSerializer();

    public static final v8.c0_2 descriptor;

    static {
        v8.c0_2 c0_2 = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.StationModel", INSTANCE, 8);
        c0_2.m("lat", false);
        c0_2.m("lng", false);
        c0_2.m("name", false);
        c0_2.m("address", false);
        c0_2.m("lastStatus", false);
        c0_2.m("stationId", false);
        c0_2.m("trafficPlan", false);
        c0_2.m("stationTime", false);
        descriptor = c0_2;
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        v8.n0_2 stringSerializer = v8.n0_2.a;
        // The address may be null.
        r8.a addressSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        // Entry order matches the descriptor: two doubles, name, the address, three ints, then
        // stationTime.
        return new r8.a[]{v8.t_2.a, v8.t_2.a, stringSerializer, addressSerializer, v8.J_2.a, v8.J_2.a, v8.J_2.a, stringSerializer};
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 descriptor = StationModelSerializer.descriptor;
        u8.a input = decoder.k(descriptor);
        int notDone = 1;
        // One bit per index, 1 << index, so all eight fields give 255. The mask goes to the
        // StationModel constructor unchanged.
        int bitMask = 0;
        double lat2 = 0.0;
        double lng2 = 0.0;
        String name2 = null;
        String address2 = null;
        int lastStatus2 = 0;
        int stationId2 = 0;
        int trafficPlan2 = 0;
        String stationTime2 = null;
        while (notDone != 0) {
            int index2 = input.b(descriptor);
            switch (index2) {
                case -1:
                    notDone = 0;
                    break;
                case 0:
                    lat2 = input.q(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    lng2 = input.q(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    name2 = input.w(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    // Address is the one field read through input.B with an explicit string
                    // serializer, matching its entry in b(), and the previous value is passed back
                    // in.
                    address2 = (String) input.B(descriptor, 3, v8.n0_2.a, address2);
                    bitMask |= 8;
                    break;
                case 4:
                    lastStatus2 = input.m(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    stationId2 = input.m(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    trafficPlan2 = input.m(descriptor, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    stationTime2 = input.w(descriptor, 7);
                    bitMask |= 128;
                    break;
                default:
                    throw new r8.l_2(index2);
            }
        }
        input.f(descriptor);
        return new StationModel(bitMask, lat2, lng2, name2, address2, lastStatus2, stationId2, trafficPlan2, stationTime2);
    }

    @Override
    public final void c(x8.w_2 encoder, Object o) {
        StationModel value = (StationModel) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor = StationModelSerializer.descriptor;
        x8.w_2 output = encoder.a(descriptor);
        output.g(descriptor, 0, value.lat);
        output.g(descriptor, 1, value.lng);
        output.u(descriptor, 2, value.name);
        // Written through output.p with the string serializer, mirroring how index 3 is read
        // rather than the plain string path.
        output.p(descriptor, 3, v8.n0_2.a, value.address);
        output.m(4, value.lastStatus, descriptor);
        output.m(5, value.stationId, descriptor);
        output.m(6, value.trafficPlan, descriptor);
        output.u(descriptor, 7, value.stationTime);
        output.v(descriptor);
    }
}
