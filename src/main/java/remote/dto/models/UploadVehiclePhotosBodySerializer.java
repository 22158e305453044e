package remote.dto.models;

public final class UploadVehiclePhotosBodySerializer implements v8.C_2 {
    public static final UploadVehiclePhotosBodySerializer INSTANCE = new UploadVehiclePhotosBodySerializer();

    public static final v8.c0_2 descriptor;

    static {
        v8.c0_2 pluginDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.UploadVehiclePhotosBody", INSTANCE, 3);
        pluginDescriptor.m("vehicleId", false);
        pluginDescriptor.m("photoId", false);
        pluginDescriptor.m("data", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        // No entry is wrapped, since all three fields are written through m() or u(). J_2.a sits
        // at index 0 for the int vehicleId.
        return new r8.a[]{v8.J_2.a, v8.n0_2.a, v8.n0_2.a};
    }

    @Override
    public final void c(x8.w_2 encoder, Object obj) {
        UploadVehiclePhotosBody value = (UploadVehiclePhotosBody) obj;
        X7.h_2.e(value, "value");
        v8.c0_2 desc = descriptor;
        x8.w_2 beginStructure = encoder.a(desc);
        // Unlike u(), m() takes the index first and the descriptor last.
        beginStructure.m(0, value.vehicleId, desc);
        beginStructure.u(desc, 1, value.photoId);
        beginStructure.u(desc, 2, value.data);
        beginStructure.v(desc);
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 desc = descriptor;
        u8.a beginStructure = decoder.k(desc);
        int decodeElementIndex;
        String photoId = null;
        String data = null;
        int vehicleId = 0;
        boolean decodeSequentially = true;
        int seenMask = 0;
        while (decodeSequentially) {
            // Bits 1, 2 and 4 mark indices 0, 1 and 2, so a complete read gives 7. A missing
            // vehicleId stays 0 but is rejected by the mask check in the constructor.
            switch (decodeElementIndex = beginStructure.b(desc)) {
                case 0:
                    vehicleId = beginStructure.m(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    photoId = beginStructure.w(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    data = beginStructure.w(desc, 2);
                    seenMask |= 4;
                    break;
                case -1:
                    decodeSequentially = false;
                    break;
                default:
                    throw new r8.l_2(decodeElementIndex);
            }
        }
        beginStructure.f(desc);
        return new UploadVehiclePhotosBody(seenMask, vehicleId, photoId, data);
    }
}
