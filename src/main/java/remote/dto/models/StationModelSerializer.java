/*
 * Converts StationModel to and from a structured kotlinx encoding with eight elements: lat and lng
 * as doubles, a string name, a nullable address, the ints lastStatus, stationId and trafficPlan,
 * and a string stationTime. It builds a PluginGeneratedSerialDescriptor directly. Decoding reads
 * elements in any order through a switch that records each in a bitmask, then passes the mask and
 * values to the StationModel constructor. Encoding writes all eight fields in index order.
 */
package remote.dto.models;

public final class StationModelSerializer implements v8.C_2 {
    /**
     * INSTANCE is initialised before the static block, so the descriptor constructor receives it
     * non-null.
     */
    public static final StationModelSerializer INSTANCE = new StationModelSerializer();

    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // The false argument to addElement marks each element as not optional, and the order of
        // these calls fixes the indexes 0 to 7 used by a and c.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor c0_2 = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.StationModel", INSTANCE, 8);
        c0_2.addElement("lat", false);
        c0_2.addElement("lng", false);
        c0_2.addElement("name", false);
        c0_2.addElement("address", false);
        c0_2.addElement("lastStatus", false);
        c0_2.addElement("stationId", false);
        c0_2.addElement("trafficPlan", false);
        c0_2.addElement("stationTime", false);
        descriptor = c0_2;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        // The address may be null.
        kotlinx.serialization.KSerializer addressSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        // Entries follow index order; the address entry at index 3 stands apart from the plain
        // string entries at 2 and 7.
        return new kotlinx.serialization.KSerializer[]{v8.t_2.a, v8.t_2.a, stringSerializer, addressSerializer, v8.J_2.a, v8.J_2.a, v8.J_2.a, stringSerializer};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = StationModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        int notDone = 1;
        int bitMask = 0;
        // Locals hold defaults until their element arrives; the mask, not these values, tells the
        // constructor which elements were present.
        double lat2 = 0.0;
        double lng2 = 0.0;
        String name2 = null;
        String address2 = null;
        int lastStatus2 = 0;
        int stationId2 = 0;
        int trafficPlan2 = 0;
        String stationTime2 = null;
        while (notDone != 0) {
            int index2 = input.decodeElementIndex(descriptor);
            // Bit i is set for index i, so a complete station yields 1 + 2 + ... + 128 = 255, and
            // a station without address yields 247. -1 ends the loop, and any other unexpected
            // index throws UnknownFieldException.
            switch (index2) {
                case -1:
                    notDone = 0;
                    break;
                case 0:
                    lat2 = input.decodeDoubleElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    lng2 = input.decodeDoubleElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    name2 = input.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    // Uses the nullable element call, so an explicit null address is accepted and
                    // still sets bit 8; the value decoded so far is passed as the previous value.
                    address2 = (String) input.decodeNullableSerializableElement(descriptor, 3, v8.n0_2.a, address2);
                    bitMask |= 8;
                    break;
                case 4:
                    lastStatus2 = input.decodeIntElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    stationId2 = input.decodeIntElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    trafficPlan2 = input.decodeIntElement(descriptor, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    stationTime2 = input.decodeStringElement(descriptor, 7);
                    bitMask |= 128;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index2);
            }
        }
        input.endStructure(descriptor);
        // The mask is handed on with all eight values, so StationModel's constructor sees which
        // elements were read.
        return new StationModel(bitMask, lat2, lng2, name2, address2, lastStatus2, stationId2, trafficPlan2, stationTime2);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        StationModel value = (StationModel) o;
        X7.h_2.e(value, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = StationModelSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeDoubleElement(descriptor, 0, value.lat);
        output.encodeDoubleElement(descriptor, 1, value.lng);
        output.encodeStringElement(descriptor, 2, value.name);
        // The address goes through the nullable encoder call, so a null address is written rather
        // than rejected.
        output.encodeNullableSerializableElement(descriptor, 3, v8.n0_2.a, value.address);
        output.encodeIntElement(descriptor, 4, value.lastStatus);
        output.encodeIntElement(descriptor, 5, value.stationId);
        output.encodeIntElement(descriptor, 6, value.trafficPlan);
        output.encodeStringElement(descriptor, 7, value.stationTime);
        output.endStructure(descriptor);
    }
}
