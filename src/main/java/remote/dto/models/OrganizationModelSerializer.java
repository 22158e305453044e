package remote.dto.models;

public final class OrganizationModelSerializer implements v8.C_2 {
    public static final OrganizationModelSerializer INSTANCE = new OrganizationModelSerializer();

    public static final v8.c0_2 descriptor;

    static {
        // The serial name is this fixed string, not taken from this class's package. The count 5
        // must equal the number of m() calls below.
        v8.c0_2 pluginDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.OrganizationModel", INSTANCE, 5);
        // Registration order fixes the indices: orgId is 0 and orgLng is 4, the same indices c()
        // and a() use.
        pluginDescriptor.m("orgId", false);
        pluginDescriptor.m("orgName", false);
        pluginDescriptor.m("orgAddress", false);
        pluginDescriptor.m("orgLat", false);
        pluginDescriptor.m("orgLng", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        // Only index 0 is wrapped, matching orgId, the one field written through p() and read
        // through B().
        r8.a nullable_a = androidx.datastore.preferences.protobuf.q0_2.h(v8.J_2.a);
        return new r8.a[]{nullable_a, v8.n0_2.a, v8.n0_2.a,
                v8.t_2.a, v8.t_2.a};
    }

    @Override
    public final void c(x8.w_2 encoder, Object obj) {
        OrganizationModel value = (OrganizationModel) obj;
        X7.h_2.e(value, "value");
        v8.c0_2 desc = descriptor;
        x8.w_2 beginStructure = encoder.a(desc);
        beginStructure.p(desc, 0, v8.J_2.a, value.orgId);
        beginStructure.u(desc, 1, value.orgName);
        beginStructure.u(desc, 2, value.orgAddress);
        beginStructure.g(desc, 3, value.orgLat);
        beginStructure.g(desc, 4, value.orgLng);
        beginStructure.v(desc);
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 desc = descriptor;
        u8.a beginStructure = decoder.k(desc);
        int decodeElementIndex;
        String orgName = null;
        String orgAddress = null;
        Integer orgId = null;
        int seenMask = 0;
        double orgLat = 0.0;
        double orgLng = 0.0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            // Each case sets bit 1 << index, so all five fields give 31. A repeated index
            // overwrites the value and leaves the mask unchanged. -1 ends the loop and any other
            // index throws.
            switch (decodeElementIndex = beginStructure.b(desc)) {
                case 0:
                    orgId = (Integer) beginStructure.B(desc, 0, v8.J_2.a, orgId);
                    seenMask |= 1;
                    break;
                case 1:
                    orgName = beginStructure.w(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    orgAddress = beginStructure.w(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    orgLat = beginStructure.q(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    orgLng = beginStructure.q(desc, 4);
                    seenMask |= 16;
                    break;
                case -1:
                    decodeSequentially = false;
                    break;
                default:
                    throw new r8.l_2(decodeElementIndex);
            }
        }
        beginStructure.f(desc);
        // The mask is checked inside this constructor, so orgId must appear in the input even when
        // it is null.
        return new OrganizationModel(seenMask, orgId, orgName, orgAddress, orgLat, orgLng);
    }
}
