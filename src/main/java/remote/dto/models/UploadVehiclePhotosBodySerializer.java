/*
 * Serializes UploadVehiclePhotosBody as a three-element structure of vehicleId, photoId and data
 * at indices 0–2. c() writes the int and the two strings in index order. a() reads them in any
 * order and passes the values plus a bit mask to the body's mask-taking constructor, which
 * requires that all three were present. b() and d() expose the per-index serializers and the
 * descriptor.
 */
package remote.dto.models;

public final class UploadVehiclePhotosBodySerializer implements v8.C_2 {
    public static final UploadVehiclePhotosBodySerializer INSTANCE = new UploadVehiclePhotosBodySerializer();

    public static final v8.c0_2 descriptor;

    static {
        // Three elements are registered in index order with false as the second argument, and c()
        // and a() use the same indices.
        v8.c0_2 pluginDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.UploadVehiclePhotosBody", INSTANCE, 3);
        pluginDescriptor.m("vehicleId", false);
        pluginDescriptor.m("photoId", false);
        pluginDescriptor.m("data", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // No element is wrapped with q0_2.h here, matching c(), which writes all three with the
        // plain int and string encoders.
        return new kotlinx.serialization.KSerializer[]{v8.J_2.a, v8.n0_2.a, v8.n0_2.a};
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        UploadVehiclePhotosBody value = (UploadVehiclePhotosBody) obj;
        X7.h_2.e(value, "value");
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeIntElement(desc, 0, value.vehicleId);
        beginStructure.encodeStringElement(desc, 1, value.photoId);
        beginStructure.encodeStringElement(desc, 2, value.data);
        beginStructure.endStructure(desc);
    }

    /**
     * Loops until decodeElementIndex returns -1, storing each element and setting bit 1 << index;
     * an unknown index throws UnknownFieldException, and a repeated element overwrites its local.
     */
    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(desc);
        int decodeElementIndex;
        String photoId = null;
        String data = null;
        int vehicleId = 0;
        boolean decodeSequentially = true;
        int seenMask = 0;
        while (decodeSequentially) {
            switch (decodeElementIndex = beginStructure.decodeElementIndex(desc)) {
                case 0:
                    vehicleId = beginStructure.decodeIntElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    photoId = beginStructure.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    data = beginStructure.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case -1:
                    decodeSequentially = false;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(desc);
        // The structure is closed before construction; missing elements reach the constructor as 0
        // or null with their bits clear, and the constructor rejects them.
        return new UploadVehiclePhotosBody(seenMask, vehicleId, photoId, data);
    }
}
