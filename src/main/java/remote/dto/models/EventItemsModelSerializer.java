package remote.dto.models;

import X7.h_2;
import v8.C_2;
import v8.J_2;
import v8.c0_2;
import v8.n0_2;

/**
 * Three elements: description (0), time (1) and distanceMeters (2).
 */
public final class EventItemsModelSerializer implements C_2 {
    public static final EventItemsModelSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        EventItemsModelSerializer eventItemsModelSerializer = new EventItemsModelSerializer();
        INSTANCE = eventItemsModelSerializer;
        c0_2 pluginGeneratedSerialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.EventItemsModel", eventItemsModelSerializer, 3);
        pluginGeneratedSerialDescriptor.m("description", false);
        pluginGeneratedSerialDescriptor.m("time", false);
        pluginGeneratedSerialDescriptor.m("distanceMeters", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int distanceMeters = 0;
        String description = null;
        String time = null;
        boolean decodeElement = true;
        int seen = 0;
        // The loop ends on -1. Index 2 is the last valid element, and any higher index throws l_2.
        while (decodeElement) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decodeElement = false;
            } else if (index == 0) {
                description = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                time = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                distanceMeters = input.decodeIntElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // The arguments go as (seen, distanceMeters, description, time), not in element order. The
        // constructor requires all three bits, so seen must be 7.
        return new EventItemsModel(seen, distanceMeters, description, time);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.KSerializer stringSerializer = n0_2.a;
        // Strings at 0 and 1 and an int at 2, matching the element indices.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, J_2.a};
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        EventItemsModel eventItemsModel = (EventItemsModel) obj;
        h_2.e(eventItemsModel, "value");
        c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, eventItemsModel.description);
        output.encodeStringElement(serialDescriptor, 1, eventItemsModel.time);
        output.encodeIntElement(serialDescriptor, 2, eventItemsModel.distanceMeters);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
