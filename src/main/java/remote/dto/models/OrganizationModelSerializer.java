/*
 * Maps OrganizationModel to and from a five-element kotlinx.serialization structure whose
 * descriptor names orgId, orgName, orgAddress, orgLat and orgLng at indices 0–4. c() writes each
 * field at its index. a() collects elements in any order into locals plus a bit mask and passes
 * them to the mask-taking OrganizationModel constructor, which checks that every element was
 * present. b() returns the element serializers in index order, and d() returns the descriptor.
 */
package remote.dto.models;

public final class OrganizationModelSerializer implements v8.C_2 {
    public static final OrganizationModelSerializer INSTANCE = new OrganizationModelSerializer();

    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor gets the serial name, this serializer and an element count of 5; the
        // addElement calls must stay in index order, and false as the second argument marks each
        // element as not optional, which is why all five are required.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.OrganizationModel", INSTANCE, 5);
        pluginDescriptor.addElement("orgId", false);
        pluginDescriptor.addElement("orgName", false);
        pluginDescriptor.addElement("orgAddress", false);
        pluginDescriptor.addElement("orgLat", false);
        pluginDescriptor.addElement("orgLng", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Only orgId's serializer v8.J_2.a is wrapped with q0_2.h, which matches c() writing orgId
        // through encodeNullableSerializableElement; the two strings use v8.n0_2.a and the
        // coordinates use v8.t_2.a.
        kotlinx.serialization.KSerializer nullable_a = androidx.datastore.preferences.protobuf.q0_2.h(v8.J_2.a);
        return new kotlinx.serialization.KSerializer[]{nullable_a, v8.n0_2.a, v8.n0_2.a,
                v8.t_2.a, v8.t_2.a};
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        OrganizationModel value = (OrganizationModel) obj;
        X7.h_2.e(value, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // orgId may be null and takes the nullable path; the name and address are written as
        // strings and the coordinates as doubles, in index order, before endStructure closes the
        // structure.
        beginStructure.encodeNullableSerializableElement(desc, 0, v8.J_2.a, value.orgId);
        beginStructure.encodeStringElement(desc, 1, value.orgName);
        beginStructure.encodeStringElement(desc, 2, value.orgAddress);
        beginStructure.encodeDoubleElement(desc, 3, value.orgLat);
        beginStructure.encodeDoubleElement(desc, 4, value.orgLng);
        beginStructure.endStructure(desc);
    }

    /**
     * Loops on decodeElementIndex until it returns -1; each known index stores its value and sets
     * bit 1 << index in seenMask, and any other index throws UnknownFieldException.
     */
    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(desc);
        int decodeElementIndex;
        String orgName = null;
        String orgAddress = null;
        Integer orgId = null;
        // Bits: orgId 1, orgName 2, orgAddress 4, orgLat 8, orgLng 16; a complete payload yields
        // 31.
        int seenMask = 0;
        double orgLat = 0.0;
        double orgLng = 0.0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            switch (decodeElementIndex = beginStructure.decodeElementIndex(desc)) {
                case 0:
                    orgId = (Integer) beginStructure.decodeNullableSerializableElement(desc, 0, v8.J_2.a, orgId);
                    seenMask |= 1;
                    break;
                case 1:
                    orgName = beginStructure.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    orgAddress = beginStructure.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    orgLat = beginStructure.decodeDoubleElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    orgLng = beginStructure.decodeDoubleElement(desc, 4);
                    seenMask |= 16;
                    break;
                case -1:
                    decodeSequentially = false;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(desc);
        // The required-field check happens inside the OrganizationModel constructor rather than
        // here, so any unseen element reaches it as null or 0.0 with its bit clear.
        return new OrganizationModel(seenMask, orgId, orgName, orgAddress, orgLat, orgLng);
    }
}
